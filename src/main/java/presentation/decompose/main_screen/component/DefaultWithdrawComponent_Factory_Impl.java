/*
 * Adapts DefaultWithdrawComponent_Factory to the DefaultWithdrawComponent.Factory interface so
 * callers can build a withdraw component from callbacks and a ComponentContext alone, while the
 * delegate adds the injected WithdrawStoreFactory. create wraps one adapter in a Dagger
 * InstanceFactory whose provider returns that adapter every time.
 */
package presentation.decompose.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.model.bank_account_screen_params.BankAccountScreenParams;

public final class DefaultWithdrawComponent_Factory_Impl implements
    DefaultWithdrawComponent.Factory {
  private final DefaultWithdrawComponent_Factory delegateFactory;

  DefaultWithdrawComponent_Factory_Impl(DefaultWithdrawComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultWithdrawComponent invoke(Function0<Unit> navigateBackStack, Function0<Unit> navigateBrandedProductsScreen,
      Function0<Unit> navigateCardScreen, Function0<Unit> navigateCertificateScreen,
      Function1<? super BankAccountScreenParams, Unit> navigateCheckScreen, Function0<Unit> navigateTelephoneScreen,
      Function0<Unit> navigateBankDetailsScreen, ComponentContext componentContext) {
    // Arguments go to the delegate in the exact order received; with six Function0<Unit>
    // callbacks, reordering here would still compile yet send each screen request to the wrong
    // handler.
    return delegateFactory.get(navigateBackStack, navigateBrandedProductsScreen, navigateCardScreen, navigateCertificateScreen, navigateCheckScreen, navigateTelephoneScreen, navigateBankDetailsScreen, componentContext);
  }

  public static Provider<DefaultWithdrawComponent.Factory> create(
      DefaultWithdrawComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultWithdrawComponent_Factory_Impl(delegateFactory));
  }
}
