/*
 * Builds DefaultTransactionsRootMainScreenComponent from an injected TransactionsStoreFactory plus
 * four click callbacks and a component context supplied by the caller. get resolves the store
 * factory through its provider and forwards everything to newInstance, which calls the constructor
 * with the same parameter order. create builds the factory itself from a provider.
 */
package presentation.decompose.transactions.orders.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.transactions.orders.store.TransactionsStoreFactory;

public final class DefaultTransactionsRootMainScreenComponent_Factory {
  /**
   * The single injected dependency; get asks it for a store factory each time a component is
   * built.
   */
  private final Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider;

  public DefaultTransactionsRootMainScreenComponent_Factory(
      Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider) {
    this.transactionsStoreFactoryProvider = transactionsStoreFactoryProvider;
  }

  /**
   * Callback order here is onTaskScreenClick, onSaleScreenClick, onSettingsScreenClick,
   * onWithdrawalScreenClick. The adapter's interface lists the last two the other way round, so
   * callers must match them by name, not by position.
   */
  public DefaultTransactionsRootMainScreenComponent get(Function0<Unit> onTaskScreenClick,
      Function0<Unit> onSaleScreenClick, Function0<Unit> onSettingsScreenClick, Function0<Unit> onWithdrawalScreenClick,
      ComponentContext componentContext) {
    // All four callbacks share the type Function0<Unit>, so the compiler cannot flag a swap;
    // keeping the order identical through get, newInstance and the constructor is what keeps each
    // handler tied to its action.
    return newInstance(transactionsStoreFactoryProvider.get(), onTaskScreenClick, onSaleScreenClick, onSettingsScreenClick, onWithdrawalScreenClick, componentContext);
  }

  public static DefaultTransactionsRootMainScreenComponent_Factory create(
      Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider) {
    return new DefaultTransactionsRootMainScreenComponent_Factory(transactionsStoreFactoryProvider);
  }

  public static DefaultTransactionsRootMainScreenComponent newInstance(
      TransactionsStoreFactory transactionsStoreFactory, Function0<Unit> onTaskScreenClick,
      Function0<Unit> onSaleScreenClick, Function0<Unit> onSettingsScreenClick, Function0<Unit> onWithdrawalScreenClick,
      ComponentContext componentContext) {
    return new DefaultTransactionsRootMainScreenComponent(transactionsStoreFactory, onTaskScreenClick, onSaleScreenClick, onSettingsScreenClick, onWithdrawalScreenClick, componentContext);
  }
}
