/*
 * Supplies PassRecoveryDataSourceImpl instances to Dagger, with their ApiServicePassRecovery
 * obtained from a Provider at the moment get() is called rather than at construction.
 */
package data.datasource.pass_recovery;

import dagger.internal.Factory;

import data.network.api.ApiServicePassRecovery;

import javax.inject.Provider;

public final class PassRecoveryDataSourceImpl_Factory implements Factory<PassRecoveryDataSourceImpl> {
  private final Provider<ApiServicePassRecovery> apiProvider;

  public PassRecoveryDataSourceImpl_Factory(Provider<ApiServicePassRecovery> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PassRecoveryDataSourceImpl get() {
    // The provider is consulted on each call, and a new PassRecoveryDataSourceImpl is built every
    // time.
    return newInstance(apiProvider.get());
  }

  public static PassRecoveryDataSourceImpl_Factory create(
      Provider<ApiServicePassRecovery> apiProvider) {
    return new PassRecoveryDataSourceImpl_Factory(apiProvider);
  }

  public static PassRecoveryDataSourceImpl newInstance(ApiServicePassRecovery api) {
    return new PassRecoveryDataSourceImpl(api);
  }
}
