/*
 * Creates DefaultBrandedProductsComponent instances from an injected BrandedStoreFactory plus
 * values the caller supplies: two navigation callbacks and a ComponentContext. get() resolves the
 * store factory and forwards everything to newInstance. The Impl class in this package exposes
 * get() through the component's Factory interface.
 */
package presentation.decompose.branded_product.main.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.branded_product.main.store.BrandedStoreFactory;

public final class DefaultBrandedProductsComponent_Factory {
  private final Provider<BrandedStoreFactory> brandedStoreProvider;

  public DefaultBrandedProductsComponent_Factory(
      Provider<BrandedStoreFactory> brandedStoreProvider) {
    this.brandedStoreProvider = brandedStoreProvider;
  }

  public DefaultBrandedProductsComponent get(Function0<Unit> navigateRecipientDetails,
      Function0<Unit> navigateBackStack, ComponentContext componentContext) {
    // The store factory is fetched from its provider on every call. Swapping the two callbacks
    // here would still compile, because both are Function0<Unit>, but each screen action would
    // then trigger the other's navigation.
    return newInstance(brandedStoreProvider.get(), navigateRecipientDetails, navigateBackStack, componentContext);
  }

  public static DefaultBrandedProductsComponent_Factory create(
      Provider<BrandedStoreFactory> brandedStoreProvider) {
    return new DefaultBrandedProductsComponent_Factory(brandedStoreProvider);
  }

  /**
   * The order is navigateRecipientDetails, then navigateBackStack, exactly as the
   * DefaultBrandedProductsComponent constructor expects.
   */
  public static DefaultBrandedProductsComponent newInstance(BrandedStoreFactory brandedStore,
      Function0<Unit> navigateRecipientDetails, Function0<Unit> navigateBackStack,
      ComponentContext componentContext) {
    return new DefaultBrandedProductsComponent(brandedStore, navigateRecipientDetails, navigateBackStack, componentContext);
  }
}
