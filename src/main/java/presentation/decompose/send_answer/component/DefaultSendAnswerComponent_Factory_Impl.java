/*
 * Adapts DefaultSendAnswerComponent_Factory to the DefaultSendAnswerComponent.Factory interface.
 * invoke forwards its four arguments unchanged to delegateFactory.get, and create wraps a single
 * adapter in an InstanceFactory so it can be injected as a Provider.
 */
package presentation.decompose.send_answer.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.ui.model.SendAnswerParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultSendAnswerComponent_Factory_Impl implements
    DefaultSendAnswerComponent.Factory {
  private final DefaultSendAnswerComponent_Factory delegateFactory;

  DefaultSendAnswerComponent_Factory_Impl(DefaultSendAnswerComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSendAnswerComponent invoke(SendAnswerParams sendAnswerParams, Function0<Unit> back,
      Function0<Unit> onSendAnswerClick, ComponentContext componentContext) {
    // The interface names the callback back while the delegate names it onBack; they are matched
    // only by position.
    return delegateFactory.get(sendAnswerParams, back, onSendAnswerClick, componentContext);
  }

  public static Provider<DefaultSendAnswerComponent.Factory> create(
      DefaultSendAnswerComponent_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get.
    return InstanceFactory.create(new DefaultSendAnswerComponent_Factory_Impl(delegateFactory));
  }
}
