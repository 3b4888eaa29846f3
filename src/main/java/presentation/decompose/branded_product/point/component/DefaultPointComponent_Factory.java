/*
 * Creates DefaultPointComponent objects from one injected dependency, a PointStoreFactory, plus
 * three values the caller supplies at runtime: a back callback, an exit-stack callback and a
 * ComponentContext. It does not implement Dagger's Factory interface, because get() needs those
 * caller arguments. DefaultPointComponent_Factory_Impl wraps it to serve
 * DefaultPointComponent.Factory.
 */
package presentation.decompose.branded_product.point.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.branded_product.point.store.PointStoreFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultPointComponent_Factory {
  private final Provider<PointStoreFactory> pointStoreProvider;

  public DefaultPointComponent_Factory(Provider<PointStoreFactory> pointStoreProvider) {
    this.pointStoreProvider = pointStoreProvider;
  }

  // The store factory is requested from the provider on every call. Both callbacks and the context
  // are handed to newInstance unchanged.
  public DefaultPointComponent get(Function0<Unit> onBackClicked, Function0<Unit> exitStack,
      ComponentContext componentContext) {
    return newInstance(pointStoreProvider.get(), onBackClicked, exitStack, componentContext);
  }

  public static DefaultPointComponent_Factory create(
      Provider<PointStoreFactory> pointStoreProvider) {
    return new DefaultPointComponent_Factory(pointStoreProvider);
  }

  // Builds the component directly from an already obtained PointStoreFactory, without going
  // through the provider.
  public static DefaultPointComponent newInstance(PointStoreFactory pointStore,
      Function0<Unit> onBackClicked, Function0<Unit> exitStack,
      ComponentContext componentContext) {
    return new DefaultPointComponent(pointStore, onBackClicked, exitStack, componentContext);
  }
}
