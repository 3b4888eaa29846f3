/*
 * Supplies AgreementStoreFactory instances to Dagger from four providers: the StoreFactory, a
 * UserInfoFacade, a RegistrationUseCase and a GetRulesAndPolicyUseCase. The constructor keeps the
 * providers. get draws one value from each and passes them to newInstance, which calls the
 * AgreementStoreFactory constructor.
 */
package presentation.decompose.registration.agreement.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase;

import dagger.internal.Factory;

import domain.usecase.registration.RegistrationUseCase;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

public final class AgreementStoreFactory_Factory implements Factory<AgreementStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider;

  public AgreementStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.getRulesAndPolicyUseCaseProvider = getRulesAndPolicyUseCaseProvider;
  }

  @Override
  public AgreementStoreFactory get() {
    // Every call reads all four providers again and builds a new AgreementStoreFactory. The
    // argument order must stay aligned with newInstance and the AgreementStoreFactory constructor.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get(), registrationUseCaseProvider.get(), getRulesAndPolicyUseCaseProvider.get());
  }

  /**
   * Builds the factory from the four providers without calling any of them, so no value is
   * requested before get.
   */
  public static AgreementStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<GetRulesAndPolicyUseCase> getRulesAndPolicyUseCaseProvider) {
    return new AgreementStoreFactory_Factory(storeFactoryProvider, userInfoFacadeProvider, registrationUseCaseProvider, getRulesAndPolicyUseCaseProvider);
  }

  /**
   * Builds the store factory directly from values already at hand, skipping providers. The
   * arguments are passed through in the same order.
   */
  public static AgreementStoreFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade, RegistrationUseCase registrationUseCase,
      GetRulesAndPolicyUseCase getRulesAndPolicyUseCase) {
    return new AgreementStoreFactory(storeFactory, userInfoFacade, registrationUseCase, getRulesAndPolicyUseCase);
  }
}
