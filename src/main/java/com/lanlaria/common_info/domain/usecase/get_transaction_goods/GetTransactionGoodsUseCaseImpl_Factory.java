/*
 * Creates GetTransactionGoodsUseCaseImpl objects around a ProjectInfoRepository taken from an
 * injected provider. get resolves the provider and builds through newInstance, and create is the
 * static way to wrap a provider.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_goods;

import com.lanlaria.common_info.domain.repository.ProjectInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTransactionGoodsUseCaseImpl_Factory implements Factory<GetTransactionGoodsUseCaseImpl> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  public GetTransactionGoodsUseCaseImpl_Factory(
      Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionGoodsUseCaseImpl get() {
    // The repository provider is asked again on every call, and each call yields a new use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static GetTransactionGoodsUseCaseImpl_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new GetTransactionGoodsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTransactionGoodsUseCaseImpl newInstance(ProjectInfoRepository repository) {
    return new GetTransactionGoodsUseCaseImpl(repository);
  }
}
