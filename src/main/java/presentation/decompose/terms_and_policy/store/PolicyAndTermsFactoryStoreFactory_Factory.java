/*
 * Supplies PolicyAndTermsFactoryStoreFactory objects from two injected providers, a StoreFactory
 * and a GetRulesAndPolicyUseCase. Because it implements Dagger's Factory, which extends Provider,
 * an instance can be handed to the component factory's create as its store-factory provider. get
 * resolves both providers on every call and passes them to newInstance, which calls the
 * constructor directly.
 */
package presentation.decompose.terms_and_policy.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyAndTermsFactoryStoreFactory_Factory implements Factory<PolicyAndTermsFactoryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider;

  public PolicyAndTermsFactoryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.getRulesAndPolicyUseCaseProvider = getRulesAndPolicyUseCaseProvider;
  }

  @Override
  public PolicyAndTermsFactoryStoreFactory get() {
    // Java evaluates arguments left to right, so the StoreFactory is resolved before the use case.
    return newInstance(storeFactoryProvider.get(), getRulesAndPolicyUseCaseProvider.get());
  }

  public static PolicyAndTermsFactoryStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider) {
    return new PolicyAndTermsFactoryStoreFactory_Factory(storeFactoryProvider, getRulesAndPolicyUseCaseProvider);
  }

  public static PolicyAndTermsFactoryStoreFactory newInstance(StoreFactory storeFactory,
      GetRulesAndPolicyUseCase getRulesAndPolicyUseCase) {
    return new PolicyAndTermsFactoryStoreFactory(storeFactory, getRulesAndPolicyUseCase);
  }
}
