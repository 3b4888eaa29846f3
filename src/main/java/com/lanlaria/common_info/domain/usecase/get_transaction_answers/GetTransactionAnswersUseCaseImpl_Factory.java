/*
 * Creates GetTransactionAnswersUseCaseImpl objects around a ProjectInfoRepository taken from an
 * injected provider. get resolves the provider and builds through newInstance, and create is the
 * static way to wrap a provider.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_answers;

import com.lanlaria.common_info.domain.repository.ProjectInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTransactionAnswersUseCaseImpl_Factory implements Factory<GetTransactionAnswersUseCaseImpl> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  public GetTransactionAnswersUseCaseImpl_Factory(
      Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionAnswersUseCaseImpl get() {
    // The repository provider is asked again on every call, and each call yields a new use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static GetTransactionAnswersUseCaseImpl_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new GetTransactionAnswersUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTransactionAnswersUseCaseImpl newInstance(ProjectInfoRepository repository) {
    return new GetTransactionAnswersUseCaseImpl(repository);
  }
}
