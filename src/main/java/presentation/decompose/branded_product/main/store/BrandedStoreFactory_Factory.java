/*
 * Builds BrandedStoreFactory objects from four dependencies: a StoreFactory, the
 * branded-categories use case, the BrandedProductDataManager and a DataStoreHelper. The
 * constructor and create() only store the four providers. get() pulls one value from each provider
 * and passes them to newInstance, which calls the BrandedStoreFactory constructor. newInstance can
 * also be called on its own with ready-made arguments, skipping the providers.
 */
package presentation.decompose.branded_product.main.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.branded.get_categories.GetBrandedCategoriesUseCase;

import javax.inject.Provider;

import presentation.manager.BrandedProductDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrandedStoreFactory_Factory implements Factory<BrandedStoreFactory> {
  // Each of the four provider fields is read only inside get(), never when this factory is built.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetBrandedCategoriesUseCase> getBrandedCategoriesUseCaseProvider;

  private final Provider<BrandedProductDataManager> brandedProductDataManagerProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public BrandedStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetBrandedCategoriesUseCase> getBrandedCategoriesUseCaseProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getBrandedCategoriesUseCaseProvider = getBrandedCategoriesUseCaseProvider;
    this.brandedProductDataManagerProvider = brandedProductDataManagerProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  // Dependencies are resolved each time get() runs. Whether two calls receive the same
  // StoreFactory or data manager depends on the providers, not on this class.
  @Override
  public BrandedStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), getBrandedCategoriesUseCaseProvider.get(), brandedProductDataManagerProvider.get(), dataStoreHelperProvider.get());
  }

  // Static counterpart of the constructor. Its parameters keep the same positional order as the
  // constructor and newInstance.
  public static BrandedStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<GetBrandedCategoriesUseCase> getBrandedCategoriesUseCaseProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BrandedStoreFactory_Factory(storeFactoryProvider, getBrandedCategoriesUseCaseProvider, brandedProductDataManagerProvider, dataStoreHelperProvider);
  }

  // Performs no checks of its own; each argument goes straight into the BrandedStoreFactory
  // constructor in the order shown.
  public static BrandedStoreFactory newInstance(StoreFactory storeFactory,
      GetBrandedCategoriesUseCase getBrandedCategoriesUseCase,
      BrandedProductDataManager brandedProductDataManager, DataStoreHelper dataStoreHelper) {
    return new BrandedStoreFactory(storeFactory, getBrandedCategoriesUseCase, brandedProductDataManager, dataStoreHelper);
  }
}
