/*
 * Exposes DefaultTaskDescriptionRootComponent_Factory through the
 * DefaultTaskDescriptionRootComponent.Factory interface. create wraps a single adapter in an
 * InstanceFactory, so the returned Provider always yields that same adapter, while each invoke
 * still builds a new root component.
 */
package presentation.decompose.task_description.root;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.model.TaskDescriptionParams;

public final class DefaultTaskDescriptionRootComponent_Factory_Impl implements DefaultTaskDescriptionRootComponent.Factory {
  private final DefaultTaskDescriptionRootComponent_Factory delegateFactory;

  DefaultTaskDescriptionRootComponent_Factory_Impl(
      DefaultTaskDescriptionRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTaskDescriptionRootComponent invoke(TaskDescriptionParams params,
      Function0<Unit> onBack, ComponentContext _context) {
    // The interface takes params before onBack, but the delegate's get expects onBack first, so
    // the two are swapped here and the context stays last.
    return delegateFactory.get(onBack, params, _context);
  }

  public static Provider<DefaultTaskDescriptionRootComponent.Factory> create(
      DefaultTaskDescriptionRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTaskDescriptionRootComponent_Factory_Impl(delegateFactory));
  }
}
