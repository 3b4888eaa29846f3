/*
 * Creates LoginDataSourceImpl instances for Dagger, deferring the lookup of their ApiServiceLogin
 * to a Provider until get() runs.
 */
package data.datasource.login;

import dagger.internal.Factory;

import data.network.api.ApiServiceLogin;

import javax.inject.Provider;

public final class LoginDataSourceImpl_Factory implements Factory<LoginDataSourceImpl> {
  private final Provider<ApiServiceLogin> apiProvider;

  public LoginDataSourceImpl_Factory(Provider<ApiServiceLogin> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginDataSourceImpl get() {
    // No caching here: each call resolves the provider again and builds a new LoginDataSourceImpl.
    return newInstance(apiProvider.get());
  }

  public static LoginDataSourceImpl_Factory create(Provider<ApiServiceLogin> apiProvider) {
    return new LoginDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Static entry that skips the provider, for callers already holding an ApiServiceLogin.
   */
  public static LoginDataSourceImpl newInstance(ApiServiceLogin api) {
    return new LoginDataSourceImpl(api);
  }
}
