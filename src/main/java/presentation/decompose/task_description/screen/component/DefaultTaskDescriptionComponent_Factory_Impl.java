/*
 * Implements DefaultTaskDescriptionComponent.Factory by forwarding each invoke to a held
 * DefaultTaskDescriptionComponent_Factory. create wraps a single adapter in an InstanceFactory, so
 * every Provider get returns that same adapter object. Each invoke still reaches newInstance and
 * therefore builds a new component.
 */
package presentation.decompose.task_description.screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.model.TaskDescriptionParams;
import presentation.ui.model.SendAnswerParams;

public final class DefaultTaskDescriptionComponent_Factory_Impl implements DefaultTaskDescriptionComponent.Factory {
  private final DefaultTaskDescriptionComponent_Factory delegateFactory;

  DefaultTaskDescriptionComponent_Factory_Impl(
      DefaultTaskDescriptionComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTaskDescriptionComponent invoke(TaskDescriptionParams params,
      Function0<Unit> onBack, Function1<? super SendAnswerParams, Unit> onSendAnswerClick,
      ComponentContext _context) {
    // invoke receives params, onBack, onSendAnswerClick and the context. get wants onBack,
    // onClickSendAnswer, params and the context, so params moves from first to third position
    // here.
    return delegateFactory.get(onBack, onSendAnswerClick, params, _context);
  }

  public static Provider<DefaultTaskDescriptionComponent.Factory> create(
      DefaultTaskDescriptionComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTaskDescriptionComponent_Factory_Impl(delegateFactory));
  }
}
