/*
 * Supplies AccessRepositoryImpl objects through Dagger's Factory contract, building each one from
 * an AccessDataSource taken from a stored Provider.
 */
package data.repository.access;

import dagger.internal.Factory;

import data.datasource.access.AccessDataSource;

import javax.inject.Provider;

public final class AccessRepositoryImpl_Factory implements Factory<AccessRepositoryImpl> {
  private final Provider<AccessDataSource> accessDataSourceProvider;

  public AccessRepositoryImpl_Factory(Provider<AccessDataSource> accessDataSourceProvider) {
    this.accessDataSourceProvider = accessDataSourceProvider;
  }

  @Override
  public AccessRepositoryImpl get() {
    // Every call asks the provider again and builds a fresh repository, since nothing is cached
    // here.
    return newInstance(accessDataSourceProvider.get());
  }

  public static AccessRepositoryImpl_Factory create(
      Provider<AccessDataSource> accessDataSourceProvider) {
    return new AccessRepositoryImpl_Factory(accessDataSourceProvider);
  }

  /**
   * Builds a repository directly from a data source, without a factory or provider.
   */
  public static AccessRepositoryImpl newInstance(
      AccessDataSource accessDataSource) {
    return new AccessRepositoryImpl(accessDataSource);
  }
}
