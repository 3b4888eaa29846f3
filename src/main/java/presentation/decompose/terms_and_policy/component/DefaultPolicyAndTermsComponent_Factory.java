/*
 * Builds DefaultPolicyAndTermsComponent instances by combining one injected dependency, the
 * store-factory provider, with two values given at call time: the back-navigation callback and the
 * Decompose ComponentContext. create stores the provider, get resolves it on each call and passes
 * everything to newInstance, which calls the constructor.
 */
package presentation.decompose.terms_and_policy.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.terms_and_policy.store.PolicyAndTermsFactoryStoreFactory;

public final class DefaultPolicyAndTermsComponent_Factory {
  private final Provider<PolicyAndTermsFactoryStoreFactory> policyAndTermsFactoryStoreFactoryProvider;

  public DefaultPolicyAndTermsComponent_Factory(
      Provider<PolicyAndTermsFactoryStoreFactory> policyAndTermsFactoryStoreFactoryProvider) {
    this.policyAndTermsFactoryStoreFactoryProvider = policyAndTermsFactoryStoreFactoryProvider;
  }

  public DefaultPolicyAndTermsComponent get(Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    // The store factory is looked up anew on every call; whether that yields a shared or a fresh
    // object depends on how the provider is bound.
    return newInstance(policyAndTermsFactoryStoreFactoryProvider.get(), navBackStack, componentContext);
  }

  public static DefaultPolicyAndTermsComponent_Factory create(
      Provider<PolicyAndTermsFactoryStoreFactory> policyAndTermsFactoryStoreFactoryProvider) {
    return new DefaultPolicyAndTermsComponent_Factory(policyAndTermsFactoryStoreFactoryProvider);
  }

  public static DefaultPolicyAndTermsComponent newInstance(
      PolicyAndTermsFactoryStoreFactory policyAndTermsFactoryStoreFactory,
      Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultPolicyAndTermsComponent(policyAndTermsFactoryStoreFactory, navBackStack, componentContext);
  }
}
