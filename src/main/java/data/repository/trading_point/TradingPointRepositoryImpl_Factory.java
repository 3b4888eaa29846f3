/*
 * Produces TradingPointRepositoryImpl instances for Dagger, taking a TradingPointDataSource from
 * the held Provider on each request and building the repository through the static newInstance.
 */
package data.repository.trading_point;

import dagger.internal.Factory;

import data.datasource.trading_point.TradingPointDataSource;

import javax.inject.Provider;

public final class TradingPointRepositoryImpl_Factory implements Factory<TradingPointRepositoryImpl> {
  private final Provider<TradingPointDataSource> tradingPointDataSourceProvider;

  public TradingPointRepositoryImpl_Factory(
      Provider<TradingPointDataSource> tradingPointDataSourceProvider) {
    this.tradingPointDataSourceProvider = tradingPointDataSourceProvider;
  }

  @Override
  public TradingPointRepositoryImpl get() {
    // Nothing is stored between calls, so repeated calls yield separate repositories, each built
    // after a fresh provider lookup.
    return newInstance(tradingPointDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor: it only returns a new factory around the given provider.
   */
  public static TradingPointRepositoryImpl_Factory create(
      Provider<TradingPointDataSource> tradingPointDataSourceProvider) {
    return new TradingPointRepositoryImpl_Factory(tradingPointDataSourceProvider);
  }

  public static TradingPointRepositoryImpl newInstance(
      TradingPointDataSource tradingPointDataSource) {
    return new TradingPointRepositoryImpl(tradingPointDataSource);
  }
}
