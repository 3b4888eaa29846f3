/*
 * Provides MaterialsScreenStoreFactory instances from providers for MaterialsUseCase, the
 * StoreFactory and DataStoreHelper. create() stores the providers, and get() resolves them and
 * passes the results to newInstance(), which calls the constructor.
 */
package presentation.decompose.materials.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.materials_use_case.MaterialsUseCase;

import javax.inject.Provider;

public final class MaterialsScreenStoreFactory_Factory implements Factory<MaterialsScreenStoreFactory> {
  private final Provider<MaterialsUseCase> materialsUseCaseProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public MaterialsScreenStoreFactory_Factory(
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.materialsUseCaseProvider = materialsUseCaseProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * Unlike the main screen store factories, the use case comes first here, then the StoreFactory,
   * then DataStoreHelper. This order matches the MaterialsScreenStoreFactory constructor, and the
   * providers are read in that order on each call.
   */
  @Override
  public MaterialsScreenStoreFactory get() {
    return newInstance(materialsUseCaseProvider.get(), storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static MaterialsScreenStoreFactory_Factory create(
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new MaterialsScreenStoreFactory_Factory(materialsUseCaseProvider, storeFactoryProvider, dataStoreHelperProvider);
  }

  /**
   * Can be called with ready objects, without any provider.
   */
  public static MaterialsScreenStoreFactory newInstance(MaterialsUseCase materialsUseCase,
      StoreFactory storeFactory, DataStoreHelper dataStoreHelper) {
    return new MaterialsScreenStoreFactory(materialsUseCase, storeFactory, dataStoreHelper);
  }
}
