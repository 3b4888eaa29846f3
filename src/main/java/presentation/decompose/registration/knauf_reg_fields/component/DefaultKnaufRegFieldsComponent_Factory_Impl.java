/*
 * Implements the component's Factory interface by forwarding each invoke call unchanged to the get
 * method of a wrapped DefaultKnaufRegFieldsComponent_Factory. create wraps one adapter in a
 * Provider for the graph to hand out.
 */
package presentation.decompose.registration.knauf_reg_fields.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the factory interface to the delegate; the interface already uses back, next order, so
 * arguments pass straight through.
 */
public final class DefaultKnaufRegFieldsComponent_Factory_Impl implements DefaultKnaufRegFieldsComponent.Factory {
  private final DefaultKnaufRegFieldsComponent_Factory delegateFactory;

  DefaultKnaufRegFieldsComponent_Factory_Impl(
      DefaultKnaufRegFieldsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultKnaufRegFieldsComponent invoke(Function0<Unit> onBack, Function0<Unit> nextClick,
      ComponentContext componentContext) {
    // Both callbacks are Function0<Unit>, so a swapped onBack and nextClick would still compile;
    // the order here must match the delegate's.
    return delegateFactory.get(onBack, nextClick, componentContext);
  }

  public static Provider<DefaultKnaufRegFieldsComponent.Factory> create(
      DefaultKnaufRegFieldsComponent_Factory delegateFactory) {
    // InstanceFactory returns this same adapter from every get, so all callers share it.
    return InstanceFactory.create(new DefaultKnaufRegFieldsComponent_Factory_Impl(delegateFactory));
  }
}
