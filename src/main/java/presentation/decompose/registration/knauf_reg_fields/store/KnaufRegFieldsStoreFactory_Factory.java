/*
 * Supplies KnaufRegFieldsStoreFactory objects by taking a StoreFactory, a UserInfoFacade and a
 * GetRulesAndPolicyUseCase from three injected providers and passing them to the constructor
 * through the static newInstance. The class implements Dagger's Factory, so get runs whenever the
 * graph needs this type. create only keeps the three providers, and nothing is resolved until get
 * is called.
 */
package presentation.decompose.registration.knauf_reg_fields.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

public final class KnaufRegFieldsStoreFactory_Factory implements Factory<KnaufRegFieldsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  /**
   * This provider, which the email-password and identifier store factories lack, supplies the
   * rules-and-policy use case.
   */
  private final Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider;

  public KnaufRegFieldsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider,
      Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
    this.getRulesAndPolicyUseCaseProvider = getRulesAndPolicyUseCaseProvider;
  }

  @Override
  public KnaufRegFieldsStoreFactory get() {
    // All three providers are queried on every call, in constructor parameter order, and the
    // result is not cached here.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get(), getRulesAndPolicyUseCaseProvider.get());
  }

  public static KnaufRegFieldsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UserInfoFacade> userInfoFacadeProvider,
      Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider) {
    return new KnaufRegFieldsStoreFactory_Factory(storeFactoryProvider, userInfoFacadeProvider, getRulesAndPolicyUseCaseProvider);
  }

  public static KnaufRegFieldsStoreFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade, GetRulesAndPolicyUseCase getRulesAndPolicyUseCase) {
    return new KnaufRegFieldsStoreFactory(storeFactory, userInfoFacade, getRulesAndPolicyUseCase);
  }
}
