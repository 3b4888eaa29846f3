/*
 * Implements DefaultSupportRootComponent.Factory by delegating to
 * DefaultSupportRootComponent_Factory, and create wraps one such adapter with Dagger's
 * InstanceFactory so the returned Provider hands out that same adapter on every get.
 */
package component.support;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultSupportRootComponent_Factory_Impl implements DefaultSupportRootComponent.Factory  {
  private final DefaultSupportRootComponent_Factory delegateFactory;

  DefaultSupportRootComponent_Factory_Impl(DefaultSupportRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSupportRootComponent invoke(Function1<? super Boolean, Unit> showBottomBar,
      Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      ComponentContext componentContext) {
    // The interface and get share a parameter order, so arguments pass through unchanged, with
    // componentContext last in both.
    return delegateFactory.get(showBottomBar, navigateSettings, navigateWithdraw, componentContext);
  }

  public static Provider<DefaultSupportRootComponent.Factory> create(
      DefaultSupportRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSupportRootComponent_Factory_Impl(delegateFactory));
  }
}
