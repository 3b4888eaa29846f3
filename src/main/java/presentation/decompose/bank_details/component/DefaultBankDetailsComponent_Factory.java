package presentation.decompose.bank_details.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.bank_details.store.BankDetailsStoreFactory;

/**
 * Needs onBack, editClick and a component context per call, so it cannot be a plain provider. The
 * store factory alone comes from the graph.
 */
public final class DefaultBankDetailsComponent_Factory {
  private final Provider<BankDetailsStoreFactory> bankDetailsStoreFactoryProvider;

  public DefaultBankDetailsComponent_Factory(
      Provider<BankDetailsStoreFactory> bankDetailsStoreFactoryProvider) {
    this.bankDetailsStoreFactoryProvider = bankDetailsStoreFactoryProvider;
  }

  public DefaultBankDetailsComponent get(Function0<Unit> onBack, Function0<Unit> editClick,
      ComponentContext componentContext) {
    // onBack and editClick are both Function0<Unit>. Their order must match the constructor, or
    // the two actions swap silently.
    return newInstance(bankDetailsStoreFactoryProvider.get(), onBack, editClick, componentContext);
  }

  public static DefaultBankDetailsComponent_Factory create(
      Provider<BankDetailsStoreFactory> bankDetailsStoreFactoryProvider) {
    return new DefaultBankDetailsComponent_Factory(bankDetailsStoreFactoryProvider);
  }

  public static DefaultBankDetailsComponent newInstance(
      BankDetailsStoreFactory bankDetailsStoreFactory, Function0<Unit> onBack,
      Function0<Unit> editClick, ComponentContext componentContext) {
    return new DefaultBankDetailsComponent(bankDetailsStoreFactory, onBack, editClick, componentContext);
  }
}
