/*
 * Creates DefaultDeliveriesComponent instances from one injected dependency, the
 * DeliveriesStoreFactory, plus values known only at runtime: three navigation callbacks and a
 * ComponentContext. Because get() needs those arguments, it cannot act as a plain provider. The
 * Impl class in this package calls it on behalf of the component's Factory interface.
 */
package presentation.decompose.branded_product.deliveries.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.branded_product.deliveries.store.DeliveriesStoreFactory;

public final class DefaultDeliveriesComponent_Factory {
  private final Provider<DeliveriesStoreFactory> deliveriesStoreProvider;

  public DefaultDeliveriesComponent_Factory(
      Provider<DeliveriesStoreFactory> deliveriesStoreProvider) {
    this.deliveriesStoreProvider = deliveriesStoreProvider;
  }

  public DefaultDeliveriesComponent get(Function0<Unit> navigateBackStack,
      Function0<Unit> exitStack, Function0<Unit> navigateCity,
      ComponentContext componentContext) {
    // Only the store factory comes from the provider, fetched again on every call. The callbacks
    // and context pass through in constructor order, so a caller that holds them in another order
    // must reorder them before calling get().
    return newInstance(deliveriesStoreProvider.get(), navigateBackStack, exitStack, navigateCity, componentContext);
  }

  public static DefaultDeliveriesComponent_Factory create(
      Provider<DeliveriesStoreFactory> deliveriesStoreProvider) {
    return new DefaultDeliveriesComponent_Factory(deliveriesStoreProvider);
  }

  /**
   * The callbacks are in the order navigateBackStack, exitStack, navigateCity, matching the
   * component constructor.
   */
  public static DefaultDeliveriesComponent newInstance(DeliveriesStoreFactory deliveriesStore,
      Function0<Unit> navigateBackStack, Function0<Unit> exitStack,
      Function0<Unit> navigateCity, ComponentContext componentContext) {
    return new DefaultDeliveriesComponent(deliveriesStore, navigateBackStack, exitStack, navigateCity, componentContext);
  }
}
