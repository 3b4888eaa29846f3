/*
 * Creates GetMaterialsUseCaseImpl objects around a ProjectInfoRepository taken from an injected
 * provider. get resolves the provider and builds through newInstance, and create wraps a provider.
 */
package com.lanlaria.common_info.domain.usecase.get_materials;

import com.lanlaria.common_info.domain.repository.ProjectInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaterialsUseCaseImpl_Factory implements Factory<GetMaterialsUseCaseImpl> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  public GetMaterialsUseCaseImpl_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMaterialsUseCaseImpl get() {
    // The repository provider is asked again on every call, and each call yields a new use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static GetMaterialsUseCaseImpl_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new GetMaterialsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMaterialsUseCaseImpl newInstance(ProjectInfoRepository repository) {
    return new GetMaterialsUseCaseImpl(repository);
  }
}
