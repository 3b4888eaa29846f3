/*
 * Creates GetNewsUseCaseImpl objects around a ProjectInfoRepository taken from an injected
 * provider. get resolves the provider and builds through newInstance, and create wraps a provider.
 */
package com.lanlaria.common_info.domain.usecase.get_news;

import com.lanlaria.common_info.domain.repository.ProjectInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNewsUseCaseImpl_Factory implements Factory<GetNewsUseCaseImpl> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  public GetNewsUseCaseImpl_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsUseCaseImpl get() {
    // The provider is resolved on every call, and a new use case is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetNewsUseCaseImpl_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new GetNewsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetNewsUseCaseImpl newInstance(ProjectInfoRepository repository) {
    return new GetNewsUseCaseImpl(repository);
  }
}
