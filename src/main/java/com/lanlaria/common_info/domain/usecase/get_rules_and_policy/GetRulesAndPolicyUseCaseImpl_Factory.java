/*
 * Creates GetRulesAndPolicyUseCaseImpl objects around a ProjectInfoRepository taken from an
 * injected provider. get resolves the provider and builds through newInstance, and create is the
 * static way to wrap a provider.
 */
package com.lanlaria.common_info.domain.usecase.get_rules_and_policy;

import com.lanlaria.common_info.domain.repository.ProjectInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRulesAndPolicyUseCaseImpl_Factory implements Factory<GetRulesAndPolicyUseCaseImpl> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  public GetRulesAndPolicyUseCaseImpl_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRulesAndPolicyUseCaseImpl get() {
    // The provider is resolved on every call, and a new use case is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetRulesAndPolicyUseCaseImpl_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new GetRulesAndPolicyUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetRulesAndPolicyUseCaseImpl newInstance(ProjectInfoRepository repository) {
    return new GetRulesAndPolicyUseCaseImpl(repository);
  }
}
