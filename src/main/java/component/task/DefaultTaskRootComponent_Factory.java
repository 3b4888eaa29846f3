/*
 * Produces DefaultTaskRootComponent objects from a provider of TaskMainScreenComponent.Factory
 * plus call-time values: a callback taking TaskDescriptionParams, two Function0<Unit> callbacks
 * and a ComponentContext. get resolves the provider, then newInstance passes everything to the
 * DefaultTaskRootComponent constructor; create is a static form of the constructor.
 */
package component.task;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.main_screen.component.TaskMainScreenComponent;
import presentation.model.TaskDescriptionParams;

public final class DefaultTaskRootComponent_Factory {
  private final Provider<TaskMainScreenComponent.Factory> taskMainScreenComponentProvider;

  /**
   * Stores the provider without resolving it; resolution happens on each get call.
   */
  public DefaultTaskRootComponent_Factory(
      Provider<TaskMainScreenComponent.Factory> taskMainScreenComponentProvider) {
    this.taskMainScreenComponentProvider = taskMainScreenComponentProvider;
  }

  /**
   * The provider is resolved again on each call. navigateSettings and navigateWithdraw are both
   * Function0<Unit>, so swapping them compiles but triggers the wrong action.
   */
  public DefaultTaskRootComponent get(
      Function1<? super TaskDescriptionParams, Unit> navigateTaskDescriptionRootComponent,
      Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      ComponentContext componentContext) {
    return newInstance(taskMainScreenComponentProvider.get(), navigateTaskDescriptionRootComponent, navigateSettings, navigateWithdraw, componentContext);
  }

  public static DefaultTaskRootComponent_Factory create(
      Provider<TaskMainScreenComponent.Factory> taskMainScreenComponentProvider) {
    return new DefaultTaskRootComponent_Factory(taskMainScreenComponentProvider);
  }

  /**
   * Bypasses the provider. The Function1 comes before the two Function0 callbacks and
   * componentContext comes last, matching the DefaultTaskRootComponent constructor.
   */
  public static DefaultTaskRootComponent newInstance(
      TaskMainScreenComponent.Factory taskMainScreenComponentFactory,
      Function1<? super TaskDescriptionParams, Unit> navigateTaskDescriptionRootComponent,
      Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    return new DefaultTaskRootComponent(taskMainScreenComponentFactory, navigateTaskDescriptionRootComponent, navigateSettings, navigateWithdraw, componentContext);
  }
}
