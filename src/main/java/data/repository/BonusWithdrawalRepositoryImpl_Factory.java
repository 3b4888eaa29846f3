/*
 * Builds BonusWithdrawalRepositoryImpl instances for Dagger, obtaining the
 * BonusWithdrawalDataSource they take from a Provider only at the point get() is called.
 */
package data.repository;

import dagger.internal.Factory;

import data.datasource.BonusWithdrawalDataSource;

import javax.inject.Provider;

public final class BonusWithdrawalRepositoryImpl_Factory implements Factory<BonusWithdrawalRepositoryImpl> {
  private final Provider<BonusWithdrawalDataSource> dataSourceProvider;

  public BonusWithdrawalRepositoryImpl_Factory(
      Provider<BonusWithdrawalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BonusWithdrawalRepositoryImpl get() {
    // A fresh provider lookup and a new repository object on every call; this factory keeps no
    // instance of its own.
    return newInstance(dataSourceProvider.get());
  }

  public static BonusWithdrawalRepositoryImpl_Factory create(
      Provider<BonusWithdrawalDataSource> dataSourceProvider) {
    return new BonusWithdrawalRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BonusWithdrawalRepositoryImpl newInstance(
      BonusWithdrawalDataSource dataSource) {
    return new BonusWithdrawalRepositoryImpl(dataSource);
  }
}
