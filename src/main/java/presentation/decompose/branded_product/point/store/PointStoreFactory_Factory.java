/*
 * Builds PointStoreFactory objects from five dependencies: a StoreFactory, use cases for delivery
 * points, saving the last point and sending a product, and the BrandedProductDataManager. The
 * constructor and create() only store the five providers. get() reads each provider once per call,
 * in declaration order, and passes the results to newInstance, which invokes the PointStoreFactory
 * constructor. newInstance also lets callers build the store factory from ready-made objects
 * without any providers.
 */
package presentation.decompose.branded_product.point.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.branded.delivery.GetDeliveryPointsUseCase;
import domain.use_case.branded.save_last_point.SaveLastPointUseCase;
import domain.use_case.branded.send_product.SendProductUseCase;

import javax.inject.Provider;

import presentation.manager.BrandedProductDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointStoreFactory_Factory implements Factory<PointStoreFactory> {
  // These provider fields are set once in the constructor and read only in get().
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetDeliveryPointsUseCase> getDeliveryPointsUseCaseProvider;

  private final Provider<SaveLastPointUseCase> saveLastPointUseCaseProvider;

  private final Provider<SendProductUseCase> sendProductUseCaseProvider;

  private final Provider<BrandedProductDataManager> brandedProductDataManagerProvider;

  public PointStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetDeliveryPointsUseCase> getDeliveryPointsUseCaseProvider,
      Provider<SaveLastPointUseCase> saveLastPointUseCaseProvider,
      Provider<SendProductUseCase> sendProductUseCaseProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getDeliveryPointsUseCaseProvider = getDeliveryPointsUseCaseProvider;
    this.saveLastPointUseCaseProvider = saveLastPointUseCaseProvider;
    this.sendProductUseCaseProvider = sendProductUseCaseProvider;
    this.brandedProductDataManagerProvider = brandedProductDataManagerProvider;
  }

  // One value is taken from each of the five providers per call. Whether repeated calls share
  // use-case instances depends on how those providers are scoped, not on this class.
  @Override
  public PointStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), getDeliveryPointsUseCaseProvider.get(), saveLastPointUseCaseProvider.get(), sendProductUseCaseProvider.get(), brandedProductDataManagerProvider.get());
  }

  // Static equivalent of the constructor. The five parameters keep the constructor's order; the
  // three use-case types differ, so a mix-up between them fails to compile.
  public static PointStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetDeliveryPointsUseCase> getDeliveryPointsUseCaseProvider,
      Provider<SaveLastPointUseCase> saveLastPointUseCaseProvider,
      Provider<SendProductUseCase> sendProductUseCaseProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider) {
    return new PointStoreFactory_Factory(storeFactoryProvider, getDeliveryPointsUseCaseProvider, saveLastPointUseCaseProvider, sendProductUseCaseProvider, brandedProductDataManagerProvider);
  }

  // Passes all five arguments unchanged to the PointStoreFactory constructor and adds no
  // validation.
  public static PointStoreFactory newInstance(StoreFactory storeFactory,
      GetDeliveryPointsUseCase getDeliveryPointsUseCase,
      SaveLastPointUseCase saveLastPointUseCase, SendProductUseCase sendProductUseCase,
      BrandedProductDataManager brandedProductDataManager) {
    return new PointStoreFactory(storeFactory, getDeliveryPointsUseCase, saveLastPointUseCase, sendProductUseCase, brandedProductDataManager);
  }
}
