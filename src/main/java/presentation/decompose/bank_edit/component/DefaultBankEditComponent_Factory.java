/*
 * Creates DefaultBankEditComponent objects from one injected dependency and four values supplied
 * at the call site. The dependency is a BankEditStoreFactory taken from a provider. The call-site
 * values are three Function0 callbacks and a ComponentContext. get resolves the provider afresh on
 * each call and forwards everything to newInstance, which calls the constructor in the same
 * argument order.
 */
package presentation.decompose.bank_edit.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.bank_edit.store.BankEditStoreFactory;

/**
 * Does not implement Dagger's Factory interface because its get needs arguments known only at the
 * call site. DefaultBankEditComponent_Factory_Impl adapts it to DefaultBankEditComponent.Factory.
 */
public final class DefaultBankEditComponent_Factory {
  private final Provider<BankEditStoreFactory> bankDetailsStoreFactoryProvider;

  public DefaultBankEditComponent_Factory(
      Provider<BankEditStoreFactory> bankDetailsStoreFactoryProvider) {
    this.bankDetailsStoreFactoryProvider = bankDetailsStoreFactoryProvider;
  }

  /**
   * The three callbacks all have the type Function0<Unit>, so a swapped order still compiles. Keep
   * onBack, submit, navigateMainSettings in this order down to newInstance.
   */
  public DefaultBankEditComponent get(Function0<Unit> onBack, Function0<Unit> submit,
      Function0<Unit> navigateMainSettings, ComponentContext componentContext) {
    return newInstance(bankDetailsStoreFactoryProvider.get(), onBack, submit, navigateMainSettings, componentContext);
  }

  public static DefaultBankEditComponent_Factory create(
      Provider<BankEditStoreFactory> bankDetailsStoreFactoryProvider) {
    return new DefaultBankEditComponent_Factory(bankDetailsStoreFactoryProvider);
  }

  /**
   * Needs no provider, so a caller that already holds a BankEditStoreFactory can build a component
   * directly.
   */
  public static DefaultBankEditComponent newInstance(BankEditStoreFactory bankDetailsStoreFactory,
      Function0<Unit> onBack, Function0<Unit> submit, Function0<Unit> navigateMainSettings,
      ComponentContext componentContext) {
    return new DefaultBankEditComponent(bankDetailsStoreFactory, onBack, submit, navigateMainSettings, componentContext);
  }
}
