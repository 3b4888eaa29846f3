/*
 * Implements DefaultBonusPositionsComponent.Factory by forwarding each invoke to
 * DefaultBonusPositionsComponent_Factory.get with the callbacks in the same order. create wraps a
 * single adapter in an InstanceFactory, so the returned Provider hands out that one adapter every
 * time rather than building new ones.
 */
package presentation.decompose.bonus_positions.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultBonusPositionsComponent_Factory_Impl implements
    DefaultBonusPositionsComponent.Factory {
  private final DefaultBonusPositionsComponent_Factory delegateFactory;

  /**
   * Package-private constructor; create is the route for code outside this package.
   */
  DefaultBonusPositionsComponent_Factory_Impl(
      DefaultBonusPositionsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultBonusPositionsComponent invoke(Function0<Unit> onBack, Function0<Unit> exitCurrentStack,
      Function0<Unit> navigateCheckScanner, ComponentContext componentContext) {
    return delegateFactory.get(onBack, exitCurrentStack, navigateCheckScanner, componentContext);
  }

  public static Provider<DefaultBonusPositionsComponent.Factory> create(
      DefaultBonusPositionsComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBonusPositionsComponent_Factory_Impl(delegateFactory));
  }
}
