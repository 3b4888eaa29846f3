/*
 * Implements DefaultBankAccountComponent.Factory by delegating to
 * DefaultBankAccountComponent_Factory. invoke passes the screen parameters, both callbacks and the
 * ComponentContext straight to the delegate's get() in the same order. The constructor is
 * package-private, so code outside the package gets an instance through create.
 */
package presentation.decompose.bank_account.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.model.bank_account_screen_params.BankAccountScreenParams;

public final class DefaultBankAccountComponent_Factory_Impl implements DefaultBankAccountComponent.Factory {
  private final DefaultBankAccountComponent_Factory delegateFactory;

  DefaultBankAccountComponent_Factory_Impl(DefaultBankAccountComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultBankAccountComponent invoke(BankAccountScreenParams screenParams,
      Function0<Unit> onBack, Function0<Unit> navigateTransactions, ComponentContext componentContext) {
    return delegateFactory.get(screenParams, onBack, navigateTransactions, componentContext);
  }

  public static Provider<DefaultBankAccountComponent.Factory> create(
      DefaultBankAccountComponent_Factory delegateFactory) {
    // InstanceFactory makes the provider return this single adapter on every get(), while the
    // delegate still builds a new component for each invoke.
    return InstanceFactory.create(new DefaultBankAccountComponent_Factory_Impl(delegateFactory));
  }
}
