/*
 * Creates AccessDataSourceImpl instances for Dagger, taking the ApiServiceLogin they need from a
 * Provider only when one is requested.
 */
package data.datasource.access;

import dagger.internal.Factory;

import data.network.api.ApiServiceLogin;

import javax.inject.Provider;

public final class AccessDataSourceImpl_Factory implements Factory<AccessDataSourceImpl> {
  private final Provider<ApiServiceLogin> apiProvider;

  public AccessDataSourceImpl_Factory(Provider<ApiServiceLogin> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccessDataSourceImpl get() {
    // Asks the provider on every call and constructs afresh, so two get() calls yield two distinct
    // AccessDataSourceImpl objects.
    return newInstance(apiProvider.get());
  }

  public static AccessDataSourceImpl_Factory create(Provider<ApiServiceLogin> apiProvider) {
    return new AccessDataSourceImpl_Factory(apiProvider);
  }

  public static AccessDataSourceImpl newInstance(ApiServiceLogin api) {
    return new AccessDataSourceImpl(api);
  }
}
