/*
 * Creates PassRecoveryRepositoryImpl instances as a Dagger Factory. get() pulls a
 * PassRecoveryDataSource from the stored Provider and hands it to the static newInstance, which
 * calls the constructor.
 */
package data.repository.pass_recovery;

import dagger.internal.Factory;

import data.datasource.pass_recovery.PassRecoveryDataSource;

import javax.inject.Provider;

public final class PassRecoveryRepositoryImpl_Factory implements Factory<PassRecoveryRepositoryImpl> {
  private final Provider<PassRecoveryDataSource> passRecoveryDataSourceProvider;

  public PassRecoveryRepositoryImpl_Factory(
      Provider<PassRecoveryDataSource> passRecoveryDataSourceProvider) {
    this.passRecoveryDataSourceProvider = passRecoveryDataSourceProvider;
  }

  @Override
  public PassRecoveryRepositoryImpl get() {
    // A new repository is returned on each call, so any reuse of one instance must come from code
    // outside this factory.
    return newInstance(passRecoveryDataSourceProvider.get());
  }

  public static PassRecoveryRepositoryImpl_Factory create(
      Provider<PassRecoveryDataSource> passRecoveryDataSourceProvider) {
    return new PassRecoveryRepositoryImpl_Factory(passRecoveryDataSourceProvider);
  }

  public static PassRecoveryRepositoryImpl newInstance(
      PassRecoveryDataSource passRecoveryDataSource) {
    return new PassRecoveryRepositoryImpl(passRecoveryDataSource);
  }
}
