/*
 * Exposes the component's Factory interface to callers. create builds one adapter and wraps it in
 * an InstanceFactory, so every get on the returned provider yields that same adapter. Each invoke
 * hands its two arguments to the delegate's get, which adds the injected store factory.
 */
package presentation.decompose.terms_and_policy.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the component's Factory interface onto the delegate, so callers supply only the
 * navigateBack callback and the context.
 */
public final class DefaultPolicyAndTermsComponent_Factory_Impl implements DefaultPolicyAndTermsComponent.Factory {
  private final DefaultPolicyAndTermsComponent_Factory delegateFactory;

  DefaultPolicyAndTermsComponent_Factory_Impl(DefaultPolicyAndTermsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultPolicyAndTermsComponent invoke(Function0<Unit> navigateBack,
      ComponentContext componentContext) {
    // The navigateBack argument becomes navBackStack in the delegate; only the name changes.
    return delegateFactory.get(navigateBack, componentContext);
  }

  public static Provider<DefaultPolicyAndTermsComponent.Factory> create(
      DefaultPolicyAndTermsComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultPolicyAndTermsComponent_Factory_Impl(delegateFactory));
  }
}
