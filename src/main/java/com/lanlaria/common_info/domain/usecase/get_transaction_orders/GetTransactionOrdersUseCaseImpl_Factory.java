/*
 * Creates GetTransactionOrdersUseCaseImpl objects around a ProjectInfoRepository taken from an
 * injected provider. get resolves the provider and builds through newInstance, and create is the
 * static way to wrap a provider.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_orders;

import com.lanlaria.common_info.domain.repository.ProjectInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTransactionOrdersUseCaseImpl_Factory implements Factory<GetTransactionOrdersUseCaseImpl> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  public GetTransactionOrdersUseCaseImpl_Factory(
      Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionOrdersUseCaseImpl get() {
    // The repository provider is asked again on every call, and each call yields a new use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static GetTransactionOrdersUseCaseImpl_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new GetTransactionOrdersUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTransactionOrdersUseCaseImpl newInstance(ProjectInfoRepository repository) {
    return new GetTransactionOrdersUseCaseImpl(repository);
  }
}
