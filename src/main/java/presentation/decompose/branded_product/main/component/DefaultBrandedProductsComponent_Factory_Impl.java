/*
 * Adapts DefaultBrandedProductsComponent_Factory to the component's Factory interface, so a caller
 * holding that interface can build components without seeing the injected store factory.
 */
package presentation.decompose.branded_product.main.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultBrandedProductsComponent_Factory_Impl implements DefaultBrandedProductsComponent.Factory {
  private final DefaultBrandedProductsComponent_Factory delegateFactory;

  DefaultBrandedProductsComponent_Factory_Impl(
      DefaultBrandedProductsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultBrandedProductsComponent invoke(Function0<Unit> navigateRecipientDetails,
      Function0<Unit> navigateBackStack, ComponentContext componentContext) {
    // Both callbacks have the type Function0<Unit>, so only their position tells them apart. They
    // are forwarded in the same order that the delegate and the constructor expect.
    return delegateFactory.get(navigateRecipientDetails, navigateBackStack, componentContext);
  }

  public static Provider<DefaultBrandedProductsComponent.Factory> create(
      DefaultBrandedProductsComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBrandedProductsComponent_Factory_Impl(delegateFactory));
  }
}
