/*
 * Supplies CropImageStoreFactory objects to a Dagger graph from two providers, StoreFactory and
 * CropManager. It implements Factory so the graph can request them without arguments, and get
 * delegates to the static newInstance.
 */
package presentation.decompose.crop.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.manager.crop.CropManager;

public final class CropImageStoreFactory_Factory implements Factory<CropImageStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CropManager> cropManagerProvider;

  public CropImageStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CropManager> cropManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.cropManagerProvider = cropManagerProvider;
  }

  @Override
  public CropImageStoreFactory get() {
    // Each call resolves both providers and builds a new store factory; whether stores share a
    // CropManager depends on that provider's scope.
    return newInstance(storeFactoryProvider.get(), cropManagerProvider.get());
  }

  public static CropImageStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CropManager> cropManagerProvider) {
    return new CropImageStoreFactory_Factory(storeFactoryProvider, cropManagerProvider);
  }

  /**
   * Takes resolved values in constructor order, so callers can build without a graph.
   */
  public static CropImageStoreFactory newInstance(StoreFactory storeFactory,
      CropManager cropManager) {
    return new CropImageStoreFactory(storeFactory, cropManager);
  }
}
