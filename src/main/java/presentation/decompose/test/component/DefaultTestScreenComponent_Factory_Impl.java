/*
 * Implements the test screen's Factory interface by forwarding each invoke to a
 * DefaultTestScreenComponent_Factory, which adds the injected store factory while the caller
 * supplies materialsId, three callbacks and the ComponentContext. create builds one adapter and
 * wraps it in an InstanceFactory, so the returned provider hands back that same adapter on every
 * get.
 */
package presentation.decompose.test.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultTestScreenComponent_Factory_Impl implements DefaultTestScreenComponent.Factory {
  /**
   * Set once at construction; the adapter holds no other state.
   */
  private final DefaultTestScreenComponent_Factory delegateFactory;

  DefaultTestScreenComponent_Factory_Impl(DefaultTestScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Parameters are forwarded in the same order. navBackStack and navTestAnswer share one type, so
   * a swap would still compile.
   */
  @Override
  public DefaultTestScreenComponent invoke(int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navTestAnswer, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return delegateFactory.get(materialsId, navBackStack, navTestAnswer, hideAndShowBottomBar, componentContext);
  }

  public static Provider<DefaultTestScreenComponent.Factory> create(
      DefaultTestScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTestScreenComponent_Factory_Impl(delegateFactory));
  }
}
