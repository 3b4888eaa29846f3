/*
 * Builds RecipientDetailsStoreFactory objects from a StoreFactory and the
 * BrandedProductDataManager. The constructor and create() store the two providers. get() reads
 * both providers and hands the values to newInstance, which calls the RecipientDetailsStoreFactory
 * constructor.
 */
package presentation.decompose.branded_product.recipient_details.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.manager.BrandedProductDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipientDetailsStoreFactory_Factory implements Factory<RecipientDetailsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BrandedProductDataManager> brandedProductDataManagerProvider;

  public RecipientDetailsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.brandedProductDataManagerProvider = brandedProductDataManagerProvider;
  }

  // Both dependencies are fetched again on every call, so each returned store factory gets
  // whatever the providers yield at that moment.
  @Override
  public RecipientDetailsStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), brandedProductDataManagerProvider.get());
  }

  public static RecipientDetailsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<BrandedProductDataManager> brandedProductDataManagerProvider) {
    return new RecipientDetailsStoreFactory_Factory(storeFactoryProvider, brandedProductDataManagerProvider);
  }

  // Takes resolved objects instead of providers and forwards them in constructor order without
  // checks.
  public static RecipientDetailsStoreFactory newInstance(StoreFactory storeFactory,
      BrandedProductDataManager brandedProductDataManager) {
    return new RecipientDetailsStoreFactory(storeFactory, brandedProductDataManager);
  }
}
