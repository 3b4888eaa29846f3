package component.task;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.model.TaskDescriptionParams;

/**
 * Implements DefaultTaskRootComponent.Factory. invoke keeps the same argument order as get, so
 * values pass through untouched.
 */
public final class DefaultTaskRootComponent_Factory_Impl implements DefaultTaskRootComponent.Factory  {
  private final DefaultTaskRootComponent_Factory delegateFactory;

  DefaultTaskRootComponent_Factory_Impl(DefaultTaskRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTaskRootComponent invoke(
      Function1<? super TaskDescriptionParams, Unit> onTaskDetailsRequest,
      Function0<Unit> onNavigateOut, Function0<Unit> onLogout, ComponentContext componentContext) {
    return delegateFactory.get(onTaskDetailsRequest, onNavigateOut, onLogout, componentContext);
  }

  /**
   * Wraps one Impl in a Provider that returns that same object on every get().
   */
  public static Provider<DefaultTaskRootComponent.Factory> create(
      DefaultTaskRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTaskRootComponent_Factory_Impl(delegateFactory));
  }
}
