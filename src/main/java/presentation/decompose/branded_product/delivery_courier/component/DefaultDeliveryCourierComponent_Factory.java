/*
 * Builds DefaultDeliveryCourierComponent instances from the injected DeliveryCourierStoreFactory
 * plus a back-navigation callback and a ComponentContext that the caller supplies at creation
 * time. The Impl class in the same package exposes get() through the component's own Factory
 * interface.
 */
package presentation.decompose.branded_product.delivery_courier.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStoreFactory;

public final class DefaultDeliveryCourierComponent_Factory {
  private final Provider<DeliveryCourierStoreFactory> deliveryCourierStoreProvider;

  public DefaultDeliveryCourierComponent_Factory(
      Provider<DeliveryCourierStoreFactory> deliveryCourierStoreProvider) {
    this.deliveryCourierStoreProvider = deliveryCourierStoreProvider;
  }

  public DefaultDeliveryCourierComponent get(Function0<Unit> navigateBackToDelivery,
      ComponentContext componentContext) {
    // Only the store factory comes from the provider, fetched again on every call. The callback
    // and context pass through in the order the constructor expects.
    return newInstance(deliveryCourierStoreProvider.get(), navigateBackToDelivery, componentContext);
  }

  public static DefaultDeliveryCourierComponent_Factory create(
      Provider<DeliveryCourierStoreFactory> deliveryCourierStoreProvider) {
    return new DefaultDeliveryCourierComponent_Factory(deliveryCourierStoreProvider);
  }

  public static DefaultDeliveryCourierComponent newInstance(
      DeliveryCourierStoreFactory deliveryCourierStore, Function0<Unit> navigateBackToDelivery,
      ComponentContext componentContext) {
    return new DefaultDeliveryCourierComponent(deliveryCourierStore, navigateBackToDelivery, componentContext);
  }
}
