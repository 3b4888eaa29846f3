/*
 * Implements the component's Factory interface by forwarding each invoke call, with the callbacks
 * in the same order, to the get method of a wrapped DefaultEmailPasswordComponent_Factory. create
 * wraps one such adapter in a Provider.
 */
package presentation.decompose.registration.email_password.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultEmailPasswordComponent_Factory_Impl implements DefaultEmailPasswordComponent.Factory {
  private final DefaultEmailPasswordComponent_Factory delegateFactory;

  DefaultEmailPasswordComponent_Factory_Impl(DefaultEmailPasswordComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultEmailPasswordComponent invoke(Function0<Unit> furtherClick, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    return delegateFactory.get(furtherClick, navBackStack, componentContext);
  }

  public static Provider<DefaultEmailPasswordComponent.Factory> create(
      DefaultEmailPasswordComponent_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter from every get, so all callers share the same
    // adapter and delegate.
    return InstanceFactory.create(new DefaultEmailPasswordComponent_Factory_Impl(delegateFactory));
  }
}
