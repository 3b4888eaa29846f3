/*
 * Creates DefaultWithdrawComponent instances from a WithdrawStoreFactory obtained through an
 * injected provider, seven navigation callbacks and a ComponentContext given at call time. get
 * resolves the provider on each call and hands the store factory plus the eight caller values, in
 * unchanged order, to newInstance, which invokes the constructor with the same positions. create
 * wraps a provider without resolving it.
 */
package presentation.decompose.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.main_screen.store.WithdrawStoreFactory;
import presentation.model.bank_account_screen_params.BankAccountScreenParams;

public final class DefaultWithdrawComponent_Factory {
  /**
   * Queried once per get call, not at construction, so building this factory never forces a
   * WithdrawStoreFactory into existence.
   */
  private final Provider<WithdrawStoreFactory> withdrawStoreFactoryProvider;

  public DefaultWithdrawComponent_Factory(
      Provider<WithdrawStoreFactory> withdrawStoreFactoryProvider) {
    this.withdrawStoreFactoryProvider = withdrawStoreFactoryProvider;
  }

  /**
   * Six callbacks are Function0<Unit> and are matched only by position; navigateCheckScreen alone
   * has its own type and receives the chosen BankAccountScreenParams. A swapped pair of the others
   * compiles and misroutes navigation.
   */
  public DefaultWithdrawComponent get(Function0<Unit> navigateBackStack, Function0<Unit> navigateBrandedProductsScreen,
      Function0<Unit> navigateCardScreen, Function0<Unit> navigateCertificateScreen,
      Function1<? super BankAccountScreenParams, Unit> navigateCheckScreen, Function0<Unit> navigateTelephoneScreen,
      Function0<Unit> navigateBankDetailsScreen, ComponentContext componentContext) {
    return newInstance(withdrawStoreFactoryProvider.get(), navigateBackStack, navigateBrandedProductsScreen, navigateCardScreen, navigateCertificateScreen, navigateCheckScreen, navigateTelephoneScreen, navigateBankDetailsScreen, componentContext);
  }

  public static DefaultWithdrawComponent_Factory create(
      Provider<WithdrawStoreFactory> withdrawStoreFactoryProvider) {
    return new DefaultWithdrawComponent_Factory(withdrawStoreFactoryProvider);
  }

  /**
   * Mirrors the constructor's parameter list exactly: the store factory first, then
   * navigateBackStack, navigateBrandedProductsScreen, navigateCardScreen,
   * navigateCertificateScreen, navigateCheckScreen, navigateTelephoneScreen,
   * navigateBankDetailsScreen, then the context.
   */
  public static DefaultWithdrawComponent newInstance(WithdrawStoreFactory withdrawStoreFactory,
      Function0<Unit> navigateBackStack, Function0<Unit> navigateBrandedProductsScreen, Function0<Unit> navigateCardScreen,
      Function0<Unit> navigateCertificateScreen, Function1<? super BankAccountScreenParams, Unit> navigateCheckScreen,
      Function0<Unit> navigateTelephoneScreen, Function0<Unit> navigateBankDetailsScreen, ComponentContext componentContext) {
    return new DefaultWithdrawComponent(withdrawStoreFactory, navigateBackStack, navigateBrandedProductsScreen, navigateCardScreen, navigateCertificateScreen, navigateCheckScreen, navigateTelephoneScreen, navigateBankDetailsScreen, componentContext);
  }
}
