/*
 * Builds DefaultTradingPointComponent instances from a TradingPointStoreFactory taken from a
 * Provider, plus two callbacks and a ComponentContext supplied per call. create makes the factory
 * from the Provider, get resolves the store factory and forwards to newInstance, and newInstance
 * runs the component constructor. DefaultTradingPointComponent_Factory_Impl delegates to an
 * instance of this class.
 */
package presentation.decompose.registration.trading_point.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.trading_point.store.TradingPointStoreFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTradingPointComponent_Factory {
  // A Provider, so each get fetches the TradingPointStoreFactory again; whether that yields a
  // shared object depends on how the Provider is bound.
  private final Provider<TradingPointStoreFactory> tradingPointStoreFactoryProvider;

  public DefaultTradingPointComponent_Factory(
      Provider<TradingPointStoreFactory> tradingPointStoreFactoryProvider) {
    this.tradingPointStoreFactoryProvider = tradingPointStoreFactoryProvider;
  }

  public DefaultTradingPointComponent get(Function0<Unit> onNavigateBack,
      Function0<Unit> nextClick, ComponentContext context) {
    // The store factory is resolved before the component is constructed, so a failing Provider
    // prevents the component from being built at all.
    return newInstance(tradingPointStoreFactoryProvider.get(), onNavigateBack, nextClick, context);
  }

  public static DefaultTradingPointComponent_Factory create(
      Provider<TradingPointStoreFactory> tradingPointStoreFactoryProvider) {
    return new DefaultTradingPointComponent_Factory(tradingPointStoreFactoryProvider);
  }

  // onNavigateBack and nextClick share one type, so reversing them still compiles but swaps the
  // back and next handling.
  public static DefaultTradingPointComponent newInstance(
      TradingPointStoreFactory tradingPointStoreFactory, Function0<Unit> onNavigateBack,
      Function0<Unit> nextClick, ComponentContext context) {
    return new DefaultTradingPointComponent(tradingPointStoreFactory, onNavigateBack, nextClick, context);
  }
}
