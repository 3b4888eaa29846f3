/*
 * Builds DefaultTaskDescriptionRootComponent objects from two injected factories plus per-call
 * values: onBack, TaskDescriptionParams and a ComponentContext. One injected factory is for the
 * task description screen and one is for the send-answer screen. get resolves both providers and
 * passes everything to newInstance, which invokes the constructor. Callers reach it through
 * DefaultTaskDescriptionRootComponent_Factory_Impl, whose invoke takes params first and reorders
 * the arguments before calling get.
 */
package presentation.decompose.task_description.root;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.send_answer.component.SendAnswerComponent;
import presentation.decompose.task_description.screen.component.TaskDescriptionComponent;
import presentation.model.TaskDescriptionParams;

public final class DefaultTaskDescriptionRootComponent_Factory {
  private final Provider<TaskDescriptionComponent.Factory> taskDescriptionComponentProvider;

  private final Provider<SendAnswerComponent.Factory> sendAnswerComponentProvider;

  public DefaultTaskDescriptionRootComponent_Factory(
      Provider<TaskDescriptionComponent.Factory> taskDescriptionComponentProvider,
      Provider<SendAnswerComponent.Factory> sendAnswerComponentProvider) {
    this.taskDescriptionComponentProvider = taskDescriptionComponentProvider;
    this.sendAnswerComponentProvider = sendAnswerComponentProvider;
  }

  public DefaultTaskDescriptionRootComponent get(Function0<Unit> onBack,
      TaskDescriptionParams params, ComponentContext _context) {
    // Each call asks both providers afresh. The constructor then receives the two child factories
    // first, followed by onBack, params and the context in that order.
    return newInstance(taskDescriptionComponentProvider.get(), sendAnswerComponentProvider.get(), onBack, params, _context);
  }

  public static DefaultTaskDescriptionRootComponent_Factory create(
      Provider<TaskDescriptionComponent.Factory> taskDescriptionComponentProvider,
      Provider<SendAnswerComponent.Factory> sendAnswerComponentProvider) {
    return new DefaultTaskDescriptionRootComponent_Factory(taskDescriptionComponentProvider, sendAnswerComponentProvider);
  }

  public static DefaultTaskDescriptionRootComponent newInstance(
      TaskDescriptionComponent.Factory taskDescriptionComponentFactory,
      SendAnswerComponent.Factory sendAnswerComponentFactory, Function0<Unit> onBack,
      TaskDescriptionParams params, ComponentContext _context) {
    return new DefaultTaskDescriptionRootComponent(taskDescriptionComponentFactory, sendAnswerComponentFactory, onBack, params, _context);
  }
}
