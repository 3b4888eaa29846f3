/*
 * Adapts DefaultDeliveryCourierComponent_Factory to the component's Factory interface, so callers
 * build a component by passing just the callback and the context.
 */
package presentation.decompose.branded_product.delivery_courier.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultDeliveryCourierComponent_Factory_Impl implements DefaultDeliveryCourierComponent.Factory {
  private final DefaultDeliveryCourierComponent_Factory delegateFactory;

  DefaultDeliveryCourierComponent_Factory_Impl(
      DefaultDeliveryCourierComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultDeliveryCourierComponent invoke(Function0<Unit> navigateBackToDelivery,
      ComponentContext componentContext) {
    return delegateFactory.get(navigateBackToDelivery, componentContext);
  }

  public static Provider<DefaultDeliveryCourierComponent.Factory> create(
      DefaultDeliveryCourierComponent_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter in a Provider that returns the same object each
    // time. That works because the adapter keeps no per-call state.
    return InstanceFactory.create(new DefaultDeliveryCourierComponent_Factory_Impl(delegateFactory));
  }
}
