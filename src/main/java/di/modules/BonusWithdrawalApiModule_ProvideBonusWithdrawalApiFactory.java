package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.BonusWithdrawalApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory.
 *
 * <p>Factory class for creating BonusWithdrawalApi instances.
 */
public final class BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory
    implements Factory<BonusWithdrawalApi> {
  /**
   * The module is held for the life of the factory and reused on every get(), so any state it
   * keeps is shared across calls.
   */
  private final BonusWithdrawalApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory(
      BonusWithdrawalApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusWithdrawalApi get() {
    // Retrofit is fetched and the module method runs again on each call; nothing is cached here,
    // so repeated calls can return distinct instances.
    return provideBonusWithdrawalApi(module, retrofitProvider.get());
  }

  /**
   * Creates a new instance of BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory.
   *
   * @param module The module containing the necessary dependencies
   * @param retrofitProvider The provider for the Retrofit instance
   * @return A new instance of BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory
   */
  public static BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory create(
      BonusWithdrawalApiModule module, Provider<Retrofit> retrofitProvider) {
    return new BonusWithdrawalApiModule_ProvideBonusWithdrawalApiFactory(module, retrofitProvider);
  }

  /**
   * Provides an instance of BonusWithdrawalApi.
   *
   * @param module The module containing the necessary dependencies
   * @param retrofit The Retrofit instance
   * @return An instance of BonusWithdrawalApi
   */
  public static BonusWithdrawalApi provideBonusWithdrawalApi(
      BonusWithdrawalApiModule module, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideBonusWithdrawalApi(retrofit));
  }
}
