/*
 * Supplies TradingPointDataSourceImpl instances to Dagger from a Provider of
 * ApiServiceTradingPoint, which is read only inside get().
 */
package data.datasource.trading_point;

import dagger.internal.Factory;

import data.network.api.ApiServiceTradingPoint;

import javax.inject.Provider;

public final class TradingPointDataSourceImpl_Factory implements Factory<TradingPointDataSourceImpl> {
  private final Provider<ApiServiceTradingPoint> apiProvider;

  public TradingPointDataSourceImpl_Factory(Provider<ApiServiceTradingPoint> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TradingPointDataSourceImpl get() {
    // Builds a new object on each call.
    return newInstance(apiProvider.get());
  }

  public static TradingPointDataSourceImpl_Factory create(
      Provider<ApiServiceTradingPoint> apiProvider) {
    return new TradingPointDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Holds the only constructor call, shared by get() and by callers with an API object already in
   * hand.
   */
  public static TradingPointDataSourceImpl newInstance(ApiServiceTradingPoint api) {
    return new TradingPointDataSourceImpl(api);
  }
}
