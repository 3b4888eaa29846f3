/*
 * Builds DefaultTaskMainScreenComponent instances from a TaskMainScreenStoreFactory obtained
 * through tackStoreFactoryProvider, a task-click callback carrying TaskDescriptionParams, two
 * parameterless navigation callbacks and a ComponentContext. get resolves the provider on each
 * call and forwards to newInstance, which calls the constructor in the same argument order; create
 * only wraps the provider.
 */
package presentation.decompose.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.main_screen.store.TaskMainScreenStoreFactory;
import presentation.model.TaskDescriptionParams;

public final class DefaultTaskMainScreenComponent_Factory {
  /**
   * Not resolved at construction; each get call asks it for a store factory.
   */
  private final Provider<TaskMainScreenStoreFactory> tackStoreFactoryProvider;

  public DefaultTaskMainScreenComponent_Factory(
      Provider<TaskMainScreenStoreFactory> tackStoreFactoryProvider) {
    this.tackStoreFactoryProvider = tackStoreFactoryProvider;
  }

  /**
   * navigateTaskClick receives a TaskDescriptionParams and is declared with ? super, so a handler
   * accepting a supertype also fits; navigateSettings and navigateWithdraw take no argument.
   */
  public DefaultTaskMainScreenComponent get(
      Function1<? super TaskDescriptionParams, Unit> navigateTaskClick, Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    return newInstance(tackStoreFactoryProvider.get(), navigateTaskClick, navigateSettings, navigateWithdraw, componentContext);
  }

  public static DefaultTaskMainScreenComponent_Factory create(
      Provider<TaskMainScreenStoreFactory> tackStoreFactoryProvider) {
    return new DefaultTaskMainScreenComponent_Factory(tackStoreFactoryProvider);
  }

  /**
   * Accepts an already-built store factory, so the component can be created without a provider;
   * the Function1 parameter keeps the same ? super TaskDescriptionParams bound that get uses.
   */
  public static DefaultTaskMainScreenComponent newInstance(
      TaskMainScreenStoreFactory tackStoreFactory,
      Function1<? super TaskDescriptionParams, Unit> navigateTaskClick, Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    return new DefaultTaskMainScreenComponent(tackStoreFactory, navigateTaskClick, navigateSettings, navigateWithdraw, componentContext);
  }
}
