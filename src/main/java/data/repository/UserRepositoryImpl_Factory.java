/*
 * Makes UserRepositoryImpl instances for Dagger from a Provider of UserDataSource that is read
 * only when get() runs.
 */
package data.repository;

import dagger.internal.Factory;

import data.data_source.user.UserDataSource;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSource> dataSourceProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Looks up the data source and builds a new UserRepositoryImpl on every call.
    return newInstance(dataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserDataSource> dataSourceProvider) {
    return new UserRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct path for callers already holding a UserDataSource.
   */
  public static UserRepositoryImpl newInstance(UserDataSource dataSource) {
    return new UserRepositoryImpl(dataSource);
  }
}
