/*
 * Builds DefaultTransactionsRootComponent by pairing one injected
 * TransactionsRootMainScreenComponent.Factory with navigation callbacks and a ComponentContext
 * supplied by the caller. The constructor or create stores a Provider for the main-screen factory.
 * get resolves that Provider and passes everything to newInstance, which is the only place that
 * calls the component's constructor. DefaultTransactionsRootComponent_Factory_Impl wraps this
 * class to expose it as the component's Factory interface.
 */
package component.transactions;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent;

public final class DefaultTransactionsRootComponent_Factory {
  /**
   * Stored unresolved and read only inside get. A null provider therefore fails only when get
   * runs, not at construction.
   */
  private final Provider<TransactionsRootMainScreenComponent.Factory> transactionsRootMainScreenComponentProvider;

  public DefaultTransactionsRootComponent_Factory(
      Provider<TransactionsRootMainScreenComponent.Factory> transactionsRootMainScreenComponentProvider) {
    this.transactionsRootMainScreenComponentProvider = transactionsRootMainScreenComponentProvider;
  }

  /**
   * The main-screen factory is fetched from its provider on every call, and nothing is cached
   * here. Callback order here is onTaskScreenClick, onSettingsScreenClick, onSaleScreenClick,
   * onWithdrawalScreenClick. All four share one type, so a swap still compiles.
   */
  public DefaultTransactionsRootComponent get(Function0<Unit> onTaskScreenClick,
      Function0<Unit> onSettingsScreenClick, Function0<Unit> onSaleScreenClick, Function0<Unit> onWithdrawalScreenClick,
      ComponentContext componentContext) {
    return newInstance(transactionsRootMainScreenComponentProvider.get(), onTaskScreenClick, onSettingsScreenClick, onSaleScreenClick, onWithdrawalScreenClick, componentContext);
  }

  public static DefaultTransactionsRootComponent_Factory create(
      Provider<TransactionsRootMainScreenComponent.Factory> transactionsRootMainScreenComponentProvider) {
    return new DefaultTransactionsRootComponent_Factory(transactionsRootMainScreenComponentProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a main-screen factory. get also
   * routes through here, so the constructor call sits in one place.
   */
  public static DefaultTransactionsRootComponent newInstance(
      TransactionsRootMainScreenComponent.Factory transactionsRootMainScreenComponentFactory,
      Function0<Unit> onTaskScreenClick, Function0<Unit> onSettingsScreenClick, Function0<Unit> onSaleScreenClick,
      Function0<Unit> onWithdrawalScreenClick, ComponentContext componentContext) {
    // The four callbacks reach the constructor in the order they arrive, with no wrapping or null
    // checks.
    return new DefaultTransactionsRootComponent(transactionsRootMainScreenComponentFactory, onTaskScreenClick, onSettingsScreenClick, onSaleScreenClick, onWithdrawalScreenClick, componentContext);
  }
}
