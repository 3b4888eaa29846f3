/*
 * Supplies RegistrationDataSourceImpl instances to Dagger; the single ApiServiceRegistration
 * dependency stays behind a Provider until get() asks for it and passes it to newInstance.
 */
package data.datasource.registration;

import dagger.internal.Factory;

import data.network.api.ApiServiceRegistration;

import javax.inject.Provider;

public final class RegistrationDataSourceImpl_Factory implements Factory<RegistrationDataSourceImpl> {
  private final Provider<ApiServiceRegistration> apiProvider;

  public RegistrationDataSourceImpl_Factory(Provider<ApiServiceRegistration> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegistrationDataSourceImpl get() {
    // Resolves the provider anew and constructs a new object on each call; nothing is cached here.
    return newInstance(apiProvider.get());
  }

  public static RegistrationDataSourceImpl_Factory create(
      Provider<ApiServiceRegistration> apiProvider) {
    return new RegistrationDataSourceImpl_Factory(apiProvider);
  }

  public static RegistrationDataSourceImpl newInstance(ApiServiceRegistration api) {
    return new RegistrationDataSourceImpl(api);
  }
}
