/*
 * Supplies TestResultStoreFactory objects: get pulls a TestResultUseCase, a MaterialsUseCase and a
 * StoreFactory from the three providers and passes them to newInstance, which calls the
 * constructor. Each get builds a new TestResultStoreFactory, while the use cases and StoreFactory
 * it receives are whatever the providers return and may be shared.
 */
package presentation.decompose.test_result.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.materials_use_case.MaterialsUseCase;
import domain.use_case.test_results_use_case.TestResultUseCase;

import javax.inject.Provider;

public final class TestResultStoreFactory_Factory implements Factory<TestResultStoreFactory> {
  private final Provider<TestResultUseCase> testResultUseCaseProvider;

  private final Provider<MaterialsUseCase> materialsUseCaseProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  public TestResultStoreFactory_Factory(Provider<TestResultUseCase> testResultUseCaseProvider,
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    this.testResultUseCaseProvider = testResultUseCaseProvider;
    this.materialsUseCaseProvider = materialsUseCaseProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public TestResultStoreFactory get() {
    // Java evaluates the three provider calls left to right, so if one throws, the providers
    // before it have already been queried and no store factory is built.
    return newInstance(testResultUseCaseProvider.get(), materialsUseCaseProvider.get(), storeFactoryProvider.get());
  }

  public static TestResultStoreFactory_Factory create(
      Provider<TestResultUseCase> testResultUseCaseProvider,
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    return new TestResultStoreFactory_Factory(testResultUseCaseProvider, materialsUseCaseProvider, storeFactoryProvider);
  }

  /**
   * The three parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public static TestResultStoreFactory newInstance(TestResultUseCase testResultUseCase,
      MaterialsUseCase materialsUseCase, StoreFactory storeFactory) {
    return new TestResultStoreFactory(testResultUseCase, materialsUseCase, storeFactory);
  }
}
