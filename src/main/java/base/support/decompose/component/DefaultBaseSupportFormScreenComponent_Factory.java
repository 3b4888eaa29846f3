/*
 * Builds DefaultBaseSupportFormScreenComponent instances by joining a store factory taken from an
 * injected Provider with three values from the caller: a callback that toggles the bottom bar, a
 * back-navigation callback and the component context. The instance method get resolves the
 * provider each time it is called, while the static newInstance takes the store factory directly.
 */
package base.support.decompose.component;

import base.support.decompose.store.BaseSupportFormScreenStoreFactory;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultBaseSupportFormScreenComponent_Factory {
  private final Provider<BaseSupportFormScreenStoreFactory> storeFactoryProvider;

  public DefaultBaseSupportFormScreenComponent_Factory(
      Provider<BaseSupportFormScreenStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public DefaultBaseSupportFormScreenComponent get(Function1<? super Boolean, Unit> showBottomBar,
      Function0<Unit> navigateBack, ComponentContext componentContext) {
    // The provider is asked once per component, so whether components share one store factory
    // depends on how that provider is bound.
    return newInstance(storeFactoryProvider.get(), showBottomBar, navigateBack, componentContext);
  }

  public static DefaultBaseSupportFormScreenComponent_Factory create(
      Provider<BaseSupportFormScreenStoreFactory> storeFactoryProvider) {
    return new DefaultBaseSupportFormScreenComponent_Factory(storeFactoryProvider);
  }

  public static DefaultBaseSupportFormScreenComponent newInstance(
      BaseSupportFormScreenStoreFactory storeFactory, Function1<? super Boolean, Unit> showBottomBar,
      Function0<Unit> navigateBack, ComponentContext componentContext) {
    return new DefaultBaseSupportFormScreenComponent(storeFactory, showBottomBar, navigateBack, componentContext);
  }
}
