/*
 * Builds DefaultNameDetailsComponent objects from a NameDetailsStoreFactory taken from a Provider,
 * plus two callbacks and a ComponentContext that the caller supplies at build time. The instance
 * method get fetches the store factory and hands off to the static newInstance. newInstance
 * forwards all four values, in the same order, to the component constructor. The static create is
 * how a caller wires the provider in.
 */
package presentation.decompose.registration.name_details.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.name_details.store.NameDetailsStoreFactory;

public final class DefaultNameDetailsComponent_Factory {
  /**
   * Kept as a Provider rather than resolved in the constructor, so the store factory is only
   * looked up when a component is built.
   */
  private final Provider<NameDetailsStoreFactory> nameDetailsStoreFactoryProvider;

  public DefaultNameDetailsComponent_Factory(
      Provider<NameDetailsStoreFactory> nameDetailsStoreFactoryProvider) {
    this.nameDetailsStoreFactoryProvider = nameDetailsStoreFactoryProvider;
  }

  /**
   * Asks the provider on every call. furtherClick and phoneBack share a type, so swapping them
   * still compiles but crosses the two navigation paths.
   */
  public DefaultNameDetailsComponent get(Function0<Unit> furtherClick,
      Function0<Unit> phoneBack, ComponentContext context) {
    return newInstance(nameDetailsStoreFactoryProvider.get(), furtherClick, phoneBack, context);
  }

  public static DefaultNameDetailsComponent_Factory create(
      Provider<NameDetailsStoreFactory> nameDetailsStoreFactoryProvider) {
    return new DefaultNameDetailsComponent_Factory(nameDetailsStoreFactoryProvider);
  }

  public static DefaultNameDetailsComponent newInstance(
      NameDetailsStoreFactory nameDetailsStoreFactory, Function0<Unit> furtherClick,
      Function0<Unit> phoneBack, ComponentContext context) {
    return new DefaultNameDetailsComponent(nameDetailsStoreFactory, furtherClick, phoneBack, context);
  }
}
