/*
 * Creates DefaultEditComponent instances from an injected EditStoreFactory plus a back-navigation
 * callback, a submit callback and a ComponentContext supplied by the caller. The _Impl class in
 * this package wraps it to expose the DefaultEditComponent.Factory interface.
 */
package presentation.decompose.edit_screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.edit_screen.store.EditStoreFactory;

public final class DefaultEditComponent_Factory {
  /**
   * Queried once per get call, so each component receives whatever store factory the provider
   * returns at that moment.
   */
  private final Provider<EditStoreFactory> editFactoryProvider;

  public DefaultEditComponent_Factory(Provider<EditStoreFactory> editFactoryProvider) {
    this.editFactoryProvider = editFactoryProvider;
  }

  public DefaultEditComponent get(Function0<Unit> navBackStack,
      Function0<Unit> submit, ComponentContext componentContext) {
    // Both callbacks are Function0<Unit>, so swapping navBackStack and submit would still compile
    // but wire the wrong actions.
    return newInstance(editFactoryProvider.get(), navBackStack, submit, componentContext);
  }

  public static DefaultEditComponent_Factory create(
      Provider<EditStoreFactory> editFactoryProvider) {
    return new DefaultEditComponent_Factory(editFactoryProvider);
  }

  /**
   * Lets callers build the component directly when the store factory and all caller arguments are
   * already in hand.
   */
  public static DefaultEditComponent newInstance(EditStoreFactory editFactory,
      Function0<Unit> navBackStack, Function0<Unit> submit,
      ComponentContext componentContext) {
    return new DefaultEditComponent(editFactory, navBackStack, submit, componentContext);
  }
}
