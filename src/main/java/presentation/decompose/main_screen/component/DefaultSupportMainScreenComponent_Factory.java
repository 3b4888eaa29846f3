/*
 * Creates DefaultSupportMainScreenComponent instances by combining a SupportMainScreenStoreFactory
 * from an injected provider with three navigation callbacks and a ComponentContext supplied at
 * call time. get fetches the store factory and delegates to newInstance, which invokes the
 * constructor with the arguments in the order they arrive; create builds the factory around a
 * provider without resolving it.
 */
package presentation.decompose.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.main_screen.store.SupportMainScreenStoreFactory;

public final class DefaultSupportMainScreenComponent_Factory {
  /**
   * Held unresolved; get calls it each time a component is built.
   */
  private final Provider<SupportMainScreenStoreFactory> supportMainScreenStoreFactoryProvider;

  public DefaultSupportMainScreenComponent_Factory(
      Provider<SupportMainScreenStoreFactory> supportMainScreenStoreFactoryProvider) {
    this.supportMainScreenStoreFactoryProvider = supportMainScreenStoreFactoryProvider;
  }

  /**
   * The order here is navigateSettings, navigateWithdraw, navigateFormScreen; all are
   * Function0<Unit>, so a swap compiles but calls the wrong handler.
   */
  public DefaultSupportMainScreenComponent get(Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      Function0<Unit> navigateFormScreen, ComponentContext componentContext) {
    return newInstance(supportMainScreenStoreFactoryProvider.get(), navigateSettings, navigateWithdraw, navigateFormScreen, componentContext);
  }

  public static DefaultSupportMainScreenComponent_Factory create(
      Provider<SupportMainScreenStoreFactory> supportMainScreenStoreFactoryProvider) {
    return new DefaultSupportMainScreenComponent_Factory(supportMainScreenStoreFactoryProvider);
  }

  /**
   * Lets a caller that already has a SupportMainScreenStoreFactory build the component with no
   * provider involved.
   */
  public static DefaultSupportMainScreenComponent newInstance(
      SupportMainScreenStoreFactory supportMainScreenStoreFactory, Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw, Function0<Unit> navigateFormScreen, ComponentContext componentContext) {
    return new DefaultSupportMainScreenComponent(supportMainScreenStoreFactory, navigateSettings, navigateWithdraw, navigateFormScreen, componentContext);
  }
}
