package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.BrandedService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for BonusWithdrawalApiModule_ProvideBrandedServiceFactory.
 *
 * <p>Factory class for creating BrandedService instances.
 */
public final class BonusWithdrawalApiModule_ProvideBrandedServiceFactory
    implements Factory<BrandedService> {
  /**
   * Same module as the BonusWithdrawalApi factory, and both are built from a Retrofit provider.
   */
  private final BonusWithdrawalApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public BonusWithdrawalApiModule_ProvideBrandedServiceFactory(
      BonusWithdrawalApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandedService get() {
    // Each call resolves Retrofit anew and re-runs the module method; this factory keeps no
    // result.
    return provideBrandedService(module, retrofitProvider.get());
  }

  /**
   * Creates a new instance of BonusWithdrawalApiModule_ProvideBrandedServiceFactory.
   *
   * @param module The module containing the necessary dependencies
   * @param retrofitProvider The provider for the Retrofit instance
   * @return A new instance of BonusWithdrawalApiModule_ProvideBrandedServiceFactory
   */
  public static BonusWithdrawalApiModule_ProvideBrandedServiceFactory create(
      BonusWithdrawalApiModule module, Provider<Retrofit> retrofitProvider) {
    return new BonusWithdrawalApiModule_ProvideBrandedServiceFactory(module, retrofitProvider);
  }

  /**
   * Provides an instance of BrandedService.
   *
   * @param module The module containing the necessary dependencies
   * @param retrofit The Retrofit instance
   * @return An instance of BrandedService
   */
  public static BrandedService provideBrandedService(
      BonusWithdrawalApiModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // BrandedService.
    return Preconditions.checkNotNullFromProvides(module.provideBrandedService(retrofit));
  }
}
