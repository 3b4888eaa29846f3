/*
 * Lets Dagger obtain StartTestUseCaseImpl instances. The held Provider of MaterialsRepository is
 * resolved in get(), and the repository is passed to newInstance, which calls the constructor.
 */
package domain.use_case.start_test;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class StartTestUseCaseImpl_Factory implements Factory<StartTestUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public StartTestUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public StartTestUseCaseImpl get() {
    return newInstance(materialsRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider. No repository is resolved and no use case is built until get()
   * is called.
   */
  public static StartTestUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new StartTestUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  public static StartTestUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new StartTestUseCaseImpl(materialsRepository);
  }
}
