/*
 * Supplies DeliveriesStoreFactory objects for dependency injection. It holds four providers, one
 * per constructor argument, and resolves them only when get() runs, so building this factory
 * creates none of them. get() hands the four resolved values to newInstance. Code that already has
 * the dependencies can call newInstance directly, and create is a static alternative to the public
 * constructor.
 */
package presentation.decompose.branded_product.deliveries.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.branded.get_last_point.GetLastPointUseCase;
import domain.use_case.branded.send_product.SendProductUseCase;

import javax.inject.Provider;

import presentation.manager.BrandedProductDataManager;

public final class DeliveriesStoreFactory_Factory implements Factory<DeliveriesStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetLastPointUseCase> getLastPointUseCaseProvider;

  private final Provider<BrandedProductDataManager> brandedProductDataManagerProvider;

  private final Provider<SendProductUseCase> sendProductUseCaseProvider;

  public DeliveriesStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetLastPointUseCase> getLastPointUseCaseProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider,
      Provider<SendProductUseCase> sendProductUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getLastPointUseCaseProvider = getLastPointUseCaseProvider;
    this.brandedProductDataManagerProvider = brandedProductDataManagerProvider;
    this.sendProductUseCaseProvider = sendProductUseCaseProvider;
  }

  @Override
  public DeliveriesStoreFactory get() {
    // Each call yields a new DeliveriesStoreFactory. The providers are queried left to right in
    // the constructor's parameter order, and how each one is bound decides whether it returns a
    // shared or a fresh object.
    return newInstance(storeFactoryProvider.get(), getLastPointUseCaseProvider.get(), brandedProductDataManagerProvider.get(), sendProductUseCaseProvider.get());
  }

  public static DeliveriesStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetLastPointUseCase> getLastPointUseCaseProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider,
      Provider<SendProductUseCase> sendProductUseCaseProvider) {
    return new DeliveriesStoreFactory_Factory(storeFactoryProvider, getLastPointUseCaseProvider, brandedProductDataManagerProvider, sendProductUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it bypasses the providers entirely and adds
   * no checks of its own before calling the constructor.
   */
  public static DeliveriesStoreFactory newInstance(StoreFactory storeFactory,
      GetLastPointUseCase getLastPointUseCase,
      BrandedProductDataManager brandedProductDataManager,
      SendProductUseCase sendProductUseCase) {
    return new DeliveriesStoreFactory(storeFactory, getLastPointUseCase, brandedProductDataManager, sendProductUseCase);
  }
}
