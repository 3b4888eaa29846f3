/*
 * Produces MaterialsUseCaseImpl instances for Dagger. The factory holds a Provider of
 * MaterialsRepository, and get() resolves it and forwards the result to newInstance, the one place
 * in this factory that invokes the use case constructor.
 */
package domain.use_case.materials_use_case;

import dagger.internal.Factory;
import domain.repository.MaterialsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MaterialsUseCaseImpl_Factory implements Factory<MaterialsUseCaseImpl> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public MaterialsUseCaseImpl_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public MaterialsUseCaseImpl get() {
    return newInstance(materialsRepositoryProvider.get());
  }

  public static MaterialsUseCaseImpl_Factory create(Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new MaterialsUseCaseImpl_Factory(materialsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without going through the
   * Provider or any factory instance.
   */
  public static MaterialsUseCaseImpl newInstance(MaterialsRepository materialsRepository) {
    return new MaterialsUseCaseImpl(materialsRepository);
  }
}
