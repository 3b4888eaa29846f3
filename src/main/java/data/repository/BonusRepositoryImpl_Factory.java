/*
 * Builds BonusRepositoryImpl instances for Dagger; unlike the data-source factories, its one
 * dependency is a BonusDataSource rather than an API service, taken from a Provider when get()
 * runs.
 */
package data.repository;

import dagger.internal.Factory;

import data.datasource.bonus.BonusDataSource;

import javax.inject.Provider;

public final class BonusRepositoryImpl_Factory implements Factory<BonusRepositoryImpl> {
  private final Provider<BonusDataSource> bonusDataSourceProvider;

  public BonusRepositoryImpl_Factory(Provider<BonusDataSource> bonusDataSourceProvider) {
    this.bonusDataSourceProvider = bonusDataSourceProvider;
  }

  @Override
  public BonusRepositoryImpl get() {
    // Resolves the data source per call and returns a new repository each time.
    return newInstance(bonusDataSourceProvider.get());
  }

  public static BonusRepositoryImpl_Factory create(
      Provider<BonusDataSource> bonusDataSourceProvider) {
    return new BonusRepositoryImpl_Factory(bonusDataSourceProvider);
  }

  public static BonusRepositoryImpl newInstance(BonusDataSource bonusDataSource) {
    return new BonusRepositoryImpl(bonusDataSource);
  }
}
