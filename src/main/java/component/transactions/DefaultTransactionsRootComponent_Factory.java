package component.transactions;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent;

/**
 * Builds DefaultTransactionsRootComponent from one injected dependency plus four navigation
 * callbacks and a ComponentContext that the caller supplies on each call.
 */
public final class DefaultTransactionsRootComponent_Factory {
  private final Provider<TransactionsRootMainScreenComponent.Factory> transactionsRootMainScreenComponentProvider;

  public DefaultTransactionsRootComponent_Factory(
      Provider<TransactionsRootMainScreenComponent.Factory> transactionsRootMainScreenComponentProvider) {
    this.transactionsRootMainScreenComponentProvider = transactionsRootMainScreenComponentProvider;
  }

  /**
   * The main-screen factory is fetched from its provider on every call, and nothing is cached
   * here. Callback order here is back, goToProduct, goToProfile, goToRouter. All four share one
   * type, so a swap still compiles.
   */
  public DefaultTransactionsRootComponent get(Function0<Unit> back,
      Function0<Unit> goToProduct, Function0<Unit> goToProfile, Function0<Unit> goToRouter,
      ComponentContext componentContext) {
    return newInstance(transactionsRootMainScreenComponentProvider.get(), back, goToProduct, goToProfile, goToRouter, componentContext);
  }

  public static DefaultTransactionsRootComponent_Factory create(
      Provider<TransactionsRootMainScreenComponent.Factory> transactionsRootMainScreenComponentProvider) {
    return new DefaultTransactionsRootComponent_Factory(transactionsRootMainScreenComponentProvider);
  }

  /**
   * Builds the component from an already obtained factory without going through any provider.
   */
  public static DefaultTransactionsRootComponent newInstance(
      TransactionsRootMainScreenComponent.Factory transactionsRootMainScreenComponentFactory,
      Function0<Unit> back, Function0<Unit> goToProduct, Function0<Unit> goToProfile,
      Function0<Unit> goToRouter, ComponentContext componentContext) {
    return new DefaultTransactionsRootComponent(transactionsRootMainScreenComponentFactory, back, goToProduct, goToProfile, goToRouter, componentContext);
  }
}
