/*
 * Creates DefaultTaskDescriptionComponent objects by pairing a TaskDescriptionStoreFactory from
 * its provider with per-call callbacks, params and a ComponentContext. get fetches the store
 * factory and delegates to newInstance, which calls the constructor. create and the constructor
 * only store the provider. Callers go through DefaultTaskDescriptionComponent_Factory_Impl, which
 * passes its own argument order down to get.
 */
package presentation.decompose.task_description.screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.task_description.screen.store.TaskDescriptionStoreFactory;
import presentation.model.TaskDescriptionParams;
import presentation.ui.model.SendAnswerParams;

/**
 * Only the store factory is injected. onBack, onClickSendAnswer, params and the context are
 * supplied by the caller for each component.
 */
public final class DefaultTaskDescriptionComponent_Factory {
  private final Provider<TaskDescriptionStoreFactory> taskDescriptionStoreFactoryProvider;

  public DefaultTaskDescriptionComponent_Factory(
      Provider<TaskDescriptionStoreFactory> taskDescriptionStoreFactoryProvider) {
    this.taskDescriptionStoreFactoryProvider = taskDescriptionStoreFactoryProvider;
  }

  public DefaultTaskDescriptionComponent get(Function0<Unit> onBack,
      Function1<? super SendAnswerParams, Unit> onClickSendAnswer, TaskDescriptionParams params,
      ComponentContext _context) {
    // The provider is asked for a store factory on every call, so no instance is cached here. The
    // wildcard lets onClickSendAnswer be any function that accepts a SendAnswerParams, and it is
    // forwarded as is, next to onBack.
    return newInstance(taskDescriptionStoreFactoryProvider.get(), onBack, onClickSendAnswer, params, _context);
  }

  public static DefaultTaskDescriptionComponent_Factory create(
      Provider<TaskDescriptionStoreFactory> taskDescriptionStoreFactoryProvider) {
    return new DefaultTaskDescriptionComponent_Factory(taskDescriptionStoreFactoryProvider);
  }

  public static DefaultTaskDescriptionComponent newInstance(
      TaskDescriptionStoreFactory taskDescriptionStoreFactory, Function0<Unit> onBack,
      Function1<? super SendAnswerParams, Unit> onClickSendAnswer, TaskDescriptionParams params,
      ComponentContext _context) {
    return new DefaultTaskDescriptionComponent(taskDescriptionStoreFactory, onBack, onClickSendAnswer, params, _context);
  }
}
