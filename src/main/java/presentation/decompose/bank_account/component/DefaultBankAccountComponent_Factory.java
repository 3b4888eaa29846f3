/*
 * Creates DefaultBankAccountComponent objects from one injected BankAccountStoreFactory provider
 * plus caller-supplied screen parameters, two callbacks and a ComponentContext. get() resolves the
 * store factory on every call and forwards everything to newInstance, which calls the component
 * constructor in the same argument order. Because get() needs runtime arguments, this class does
 * not implement Factory. DefaultBankAccountComponent_Factory_Impl exposes it through
 * DefaultBankAccountComponent.Factory.
 */
package presentation.decompose.bank_account.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.bank_account.store.BankAccountStoreFactory;
import presentation.model.bank_account_screen_params.BankAccountScreenParams;

public final class DefaultBankAccountComponent_Factory {
  private final Provider<BankAccountStoreFactory> storeFactoryProvider;

  public DefaultBankAccountComponent_Factory(
      Provider<BankAccountStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public DefaultBankAccountComponent get(BankAccountScreenParams screenParams,
      Function0<Unit> onBack, Function0<Unit> navigateTransactions, ComponentContext componentContext) {
    // onBack and navigateTransactions share the type Function0<Unit>. Swapping them would compile
    // but would run navigateTransactions on back.
    return newInstance(storeFactoryProvider.get(), screenParams, onBack, navigateTransactions, componentContext);
  }

  public static DefaultBankAccountComponent_Factory create(
      Provider<BankAccountStoreFactory> storeFactoryProvider) {
    return new DefaultBankAccountComponent_Factory(storeFactoryProvider);
  }

  /**
   * Takes the store factory directly, so no provider lookup happens on this path.
   */
  public static DefaultBankAccountComponent newInstance(
      BankAccountStoreFactory storeFactory, BankAccountScreenParams screenParams,
      Function0<Unit> onBack, Function0<Unit> navigateTransactions, ComponentContext componentContext) {
    return new DefaultBankAccountComponent(storeFactory, screenParams, onBack, navigateTransactions, componentContext);
  }
}
