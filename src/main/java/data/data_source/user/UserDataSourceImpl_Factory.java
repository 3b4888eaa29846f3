/*
 * Provides UserDataSourceImpl as a Dagger Factory. The constructor or create records a UserService
 * provider and a DataStoreHelper provider. Each get resolves both and builds a new instance
 * through newInstance.
 */
package data.data_source.user;

import dagger.internal.Factory;

import data.service.UserService;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public UserDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public UserDataSourceImpl get() {
    // Nothing is cached, so two get calls return two distinct data sources, each built from
    // whatever the providers yield at that moment.
    return newInstance(serviceProvider.get(), dataStoreHelperProvider.get());
  }

  public static UserDataSourceImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new UserDataSourceImpl_Factory(serviceProvider, dataStoreHelperProvider);
  }

  /**
   * Passes the arguments straight to the constructor in service-then-helper order, with no checks.
   */
  public static UserDataSourceImpl newInstance(UserService service,
      DataStoreHelper dataStoreHelper) {
    return new UserDataSourceImpl(service, dataStoreHelper);
  }
}
