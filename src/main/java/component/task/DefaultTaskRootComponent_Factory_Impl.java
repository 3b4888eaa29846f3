/*
 * Lets code that depends on DefaultTaskRootComponent.Factory build task root components through
 * DefaultTaskRootComponent_Factory, whose get takes the same arguments in the same order.
 */
package component.task;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.model.TaskDescriptionParams;

public final class DefaultTaskRootComponent_Factory_Impl implements DefaultTaskRootComponent.Factory  {
  private final DefaultTaskRootComponent_Factory delegateFactory;

  DefaultTaskRootComponent_Factory_Impl(DefaultTaskRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTaskRootComponent invoke(
      Function1<? super TaskDescriptionParams, Unit> navigateTaskDescriptionRootComponent,
      Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    return delegateFactory.get(navigateTaskDescriptionRootComponent, navigateSettings, navigateWithdraw, componentContext);
  }

  public static Provider<DefaultTaskRootComponent.Factory> create(
      DefaultTaskRootComponent_Factory delegateFactory) {
    // InstanceFactory wraps the single adapter built here, so every get on the returned Provider
    // yields that one object rather than a new adapter.
    return InstanceFactory.create(new DefaultTaskRootComponent_Factory_Impl(delegateFactory));
  }
}
