package presentation.decompose.branded_product.deliveries.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the component's Factory interface to the delegate, which holds the injected store
 * provider.
 */
public final class DefaultDeliveriesComponent_Factory_Impl implements DefaultDeliveriesComponent.Factory {
  private final DefaultDeliveriesComponent_Factory delegateFactory;

  DefaultDeliveriesComponent_Factory_Impl(DefaultDeliveriesComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The factory interface orders its callbacks differently from the component constructor
  @Override
  public DefaultDeliveriesComponent invoke(Function0<Unit> navigateBackStack,
      Function0<Unit> navigateCity, Function0<Unit> exitStack,
      ComponentContext componentContext) {
    // exitStack and navigateCity are swapped back into the delegate's order here. Passing them
    // through in interface order would wire each callback to the other's destination.
    return delegateFactory.get(navigateBackStack, exitStack, navigateCity, componentContext);
  }

  /**
   * The returned provider always yields this single wrapper instance.
   */
  public static Provider<DefaultDeliveriesComponent.Factory> create(
      DefaultDeliveriesComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultDeliveriesComponent_Factory_Impl(delegateFactory));
  }
}
