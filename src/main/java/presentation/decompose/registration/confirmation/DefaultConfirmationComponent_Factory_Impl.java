/*
 * Lets DefaultConfirmationComponent_Factory serve as the DefaultConfirmationComponent.Factory
 * interface by wrapping it and returning each component the delegate builds.
 */
package presentation.decompose.registration.confirmation;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards invoke of DefaultConfirmationComponent.Factory to the delegate with nextClick,
 * navBackStack and the context in the same order.
 */
public final class DefaultConfirmationComponent_Factory_Impl implements DefaultConfirmationComponent.Factory {
  private final DefaultConfirmationComponent_Factory delegateFactory;

  DefaultConfirmationComponent_Factory_Impl(DefaultConfirmationComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultConfirmationComponent invoke(Function0<Unit> nextClick,
      Function0<Unit> navBackStack, ComponentContext componentContext) {
    return delegateFactory.get(nextClick, navBackStack, componentContext);
  }

  public static Provider<DefaultConfirmationComponent.Factory> create(
      DefaultConfirmationComponent_Factory delegateFactory) {
    // InstanceFactory returns this single wrapper from every get, so each consumer of the provider
    // works through the same delegate. Because the delegate has no fields, sharing it carries no
    // state from one component to the next.
    return InstanceFactory.create(new DefaultConfirmationComponent_Factory_Impl(delegateFactory));
  }
}
