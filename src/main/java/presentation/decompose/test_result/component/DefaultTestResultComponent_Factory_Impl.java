/*
 * Adapts DefaultTestResultComponent_Factory to the DefaultTestResultComponent.Factory interface:
 * invoke forwards its four arguments, in the same order, to the delegate's get, which adds the
 * store factory.
 */
package presentation.decompose.test_result.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultTestResultComponent_Factory_Impl implements DefaultTestResultComponent.Factory {
  private final DefaultTestResultComponent_Factory delegateFactory;

  DefaultTestResultComponent_Factory_Impl(DefaultTestResultComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTestResultComponent invoke(int materialsId, Function0<Unit> navBackStack,
      Function1<? super Boolean, Unit> hideAndShowBottomBar, ComponentContext componentContext) {
    return delegateFactory.get(materialsId, navBackStack, hideAndShowBottomBar, componentContext);
  }

  /**
   * Wraps one adapter in Dagger's InstanceFactory, so every get on the returned Provider yields
   * that same adapter; the package-private constructor makes this the way in from outside the
   * package.
   */
  public static Provider<DefaultTestResultComponent.Factory> create(
      DefaultTestResultComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTestResultComponent_Factory_Impl(delegateFactory));
  }
}
