/*
 * Adapts DefaultAgreementComponent_Factory to the DefaultAgreementComponent.Factory interface, so
 * callers invoke it with nextClick, navBackStack and a ComponentContext and get back the component
 * the delegate builds.
 */
package presentation.decompose.registration.agreement.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAgreementComponent_Factory_Impl implements DefaultAgreementComponent.Factory {
  private final DefaultAgreementComponent_Factory delegateFactory;

  DefaultAgreementComponent_Factory_Impl(DefaultAgreementComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAgreementComponent invoke(Function0<Unit> nextClick, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    return delegateFactory.get(nextClick, navBackStack, componentContext);
  }

  public static Provider<DefaultAgreementComponent.Factory> create(
      DefaultAgreementComponent_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper from every get, so all users of the provider
    // share it. The wrapper holds no state beyond the delegate.
    return InstanceFactory.create(new DefaultAgreementComponent_Factory_Impl(delegateFactory));
  }
}
