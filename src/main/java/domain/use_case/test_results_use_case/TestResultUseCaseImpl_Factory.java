/*
 * Produces TestResultUseCaseImpl objects for Dagger by resolving a stored Provider of
 * MaterialsRepository in get() and passing the result to newInstance, which runs the constructor.
 */
package domain.use_case.test_results_use_case;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TestResultUseCaseImpl_Factory implements Factory<TestResultUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public TestResultUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public TestResultUseCaseImpl get() {
    // Each call yields a distinct use case. The provider, not this factory, decides whether those
    // use cases share a repository.
    return newInstance(materialsRepositoryProvider.get());
  }

  public static TestResultUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new TestResultUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  public static TestResultUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new TestResultUseCaseImpl(materialsRepository);
  }
}
