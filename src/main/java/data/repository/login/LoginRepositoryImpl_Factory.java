/*
 * Builds LoginRepositoryImpl objects for Dagger by drawing a LoginDataSource from the held
 * Provider and passing it to the constructor.
 */
package data.repository.login;

import dagger.internal.Factory;

import data.datasource.login.LoginDataSource;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginDataSource> loginDataSourceProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginDataSource> loginDataSourceProvider) {
    this.loginDataSourceProvider = loginDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Nothing is cached, so each get() produces a new repository from whatever the provider
    // returns at that moment.
    return newInstance(loginDataSourceProvider.get());
  }

  /**
   * Only wraps the provider in a new factory.
   */
  public static LoginRepositoryImpl_Factory create(
      Provider<LoginDataSource> loginDataSourceProvider) {
    return new LoginRepositoryImpl_Factory(loginDataSourceProvider);
  }

  public static LoginRepositoryImpl newInstance(
      LoginDataSource loginDataSource) {
    return new LoginRepositoryImpl(loginDataSource);
  }
}
