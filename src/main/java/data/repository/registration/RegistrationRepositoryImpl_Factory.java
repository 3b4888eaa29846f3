/*
 * Serves RegistrationRepositoryImpl objects under Dagger's Factory interface. The stored Provider
 * yields a RegistrationDataSource, and newInstance wraps it in a new repository.
 */
package data.repository.registration;

import dagger.internal.Factory;

import data.datasource.registration.RegistrationDataSource;

import javax.inject.Provider;

public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationDataSource> registrationDataSourceProvider;

  public RegistrationRepositoryImpl_Factory(
      Provider<RegistrationDataSource> registrationDataSourceProvider) {
    this.registrationDataSourceProvider = registrationDataSourceProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // The provider is consulted on every call, and each call returns a distinct repository
    // instance.
    return newInstance(registrationDataSourceProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(
      Provider<RegistrationDataSource> registrationDataSourceProvider) {
    return new RegistrationRepositoryImpl_Factory(registrationDataSourceProvider);
  }

  /**
   * Can be called directly when a RegistrationDataSource is already at hand.
   */
  public static RegistrationRepositoryImpl newInstance(
      RegistrationDataSource registrationDataSource) {
    return new RegistrationRepositoryImpl(registrationDataSource);
  }
}
