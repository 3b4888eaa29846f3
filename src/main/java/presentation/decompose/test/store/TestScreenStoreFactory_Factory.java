/*
 * Creates TestScreenStoreFactory objects from a MaterialsUseCase and a StoreFactory, each taken
 * from its own provider. get resolves both providers on each call and passes them to newInstance,
 * which calls the constructor. As a Dagger Factory, and therefore a Provider, this class can be
 * passed to DefaultTestScreenComponent_Factory.create. Here the use case comes first, unlike in
 * the terms-and-policy store factory.
 */
package presentation.decompose.test.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.materials_use_case.MaterialsUseCase;

import javax.inject.Provider;

public final class TestScreenStoreFactory_Factory implements Factory<TestScreenStoreFactory> {
  private final Provider<MaterialsUseCase> materialsUseCaseProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  public TestScreenStoreFactory_Factory(Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    this.materialsUseCaseProvider = materialsUseCaseProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public TestScreenStoreFactory get() {
    return newInstance(materialsUseCaseProvider.get(), storeFactoryProvider.get());
  }

  public static TestScreenStoreFactory_Factory create(
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    return new TestScreenStoreFactory_Factory(materialsUseCaseProvider, storeFactoryProvider);
  }

  public static TestScreenStoreFactory newInstance(MaterialsUseCase materialsUseCase,
      StoreFactory storeFactory) {
    return new TestScreenStoreFactory(materialsUseCase, storeFactory);
  }
}
