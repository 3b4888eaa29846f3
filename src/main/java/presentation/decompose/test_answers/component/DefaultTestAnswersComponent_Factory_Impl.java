/*
 * Adapts DefaultTestAnswersComponent.Factory onto DefaultTestAnswersComponent_Factory: invoke
 * forwards its five arguments unchanged to get, which adds the injected store factory. create
 * wraps a single adapter in an InstanceFactory, so every get on the returned provider yields that
 * adapter.
 */
package presentation.decompose.test_answers.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultTestAnswersComponent_Factory_Impl implements DefaultTestAnswersComponent.Factory {
  private final DefaultTestAnswersComponent_Factory delegateFactory;

  DefaultTestAnswersComponent_Factory_Impl(DefaultTestAnswersComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTestAnswersComponent invoke(int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navAnswersComponent, Function0<Unit> navOnBackStartTest, ComponentContext componentContext) {
    // Argument order must match get exactly, because the three Function0 callbacks would accept a
    // swap silently.
    return delegateFactory.get(materialsId, navBackStack, navAnswersComponent, navOnBackStartTest, componentContext);
  }

  public static Provider<DefaultTestAnswersComponent.Factory> create(
      DefaultTestAnswersComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTestAnswersComponent_Factory_Impl(delegateFactory));
  }
}
