/*
 * Builds CityStoreFactory objects for dependency injection. The StoreFactory and
 * GetBrandedRegionsUseCase are taken from their providers only when get() is called, then passed
 * to the constructor through newInstance. The static create and newInstance methods let callers
 * either keep a provider-backed factory or build a CityStoreFactory directly from dependencies
 * they already hold.
 */
package presentation.decompose.branded_product.city.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.branded.region.GetBrandedRegionsUseCase;

import javax.inject.Provider;

public final class CityStoreFactory_Factory implements Factory<CityStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetBrandedRegionsUseCase> getBrandedRegionsUseCaseProvider;

  public CityStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetBrandedRegionsUseCase> getBrandedRegionsUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getBrandedRegionsUseCaseProvider = getBrandedRegionsUseCaseProvider;
  }

  @Override
  public CityStoreFactory get() {
    // Each call constructs a new CityStoreFactory. The two dependencies are whatever the providers
    // return at that moment, so their binding decides whether those objects are shared.
    return newInstance(storeFactoryProvider.get(), getBrandedRegionsUseCaseProvider.get());
  }

  public static CityStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetBrandedRegionsUseCase> getBrandedRegionsUseCaseProvider) {
    return new CityStoreFactory_Factory(storeFactoryProvider, getBrandedRegionsUseCaseProvider);
  }

  public static CityStoreFactory newInstance(StoreFactory storeFactory,
      GetBrandedRegionsUseCase getBrandedRegionsUseCase) {
    return new CityStoreFactory(storeFactory, getBrandedRegionsUseCase);
  }
}
