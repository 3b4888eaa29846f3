/*
 * Adapts DefaultEmailConfirmationComponent_Factory to the
 * DefaultEmailConfirmationComponent.Factory interface, so callers pass a furtherClick callback and
 * a ComponentContext and receive the component the delegate builds.
 */
package presentation.decompose.registration.email_confirmation;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultEmailConfirmationComponent_Factory_Impl implements DefaultEmailConfirmationComponent.Factory {
  private final DefaultEmailConfirmationComponent_Factory delegateFactory;

  DefaultEmailConfirmationComponent_Factory_Impl(
      DefaultEmailConfirmationComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultEmailConfirmationComponent invoke(Function0<Unit> furtherClick,
      ComponentContext componentContext) {
    // Both arguments are forwarded unchanged. The delegate adds nothing, since it has no
    // dependencies.
    return delegateFactory.get(furtherClick, componentContext);
  }

  public static Provider<DefaultEmailConfirmationComponent.Factory> create(
      DefaultEmailConfirmationComponent_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper from every get, so all users of the provider
    // share it and its delegate.
    return InstanceFactory.create(new DefaultEmailConfirmationComponent_Factory_Impl(delegateFactory));
  }
}
