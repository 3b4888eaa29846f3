/*
 * Adapts DefaultNewsRootComponent_Factory to the DefaultNewsRootComponent.Factory interface.
 * create wraps a single adapter in a Provider that returns that same adapter on every get.
 */
package component.news_materials;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultNewsRootComponent_Factory_Impl implements DefaultNewsRootComponent.Factory {
  private final DefaultNewsRootComponent_Factory delegateFactory;

  DefaultNewsRootComponent_Factory_Impl(DefaultNewsRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The interface's argument order matches the delegate's get exactly, so the six values pass
  // straight through. A reorder in either signature must be repeated here, or the same-typed
  // callbacks will cross.
  @Override
  public DefaultNewsRootComponent invoke(Function0<Unit> onSettingsScreenClick, Function0<Unit> onWithdrawScreenClick,
      Function0<Unit> navBackStack, Function0<Unit> navAnswersComponent,
      Function1<? super Boolean, Unit> hideAndShowBottomBar, ComponentContext context) {
    return delegateFactory.get(onSettingsScreenClick, onWithdrawScreenClick, navBackStack, navAnswersComponent, hideAndShowBottomBar, context);
  }

  public static Provider<DefaultNewsRootComponent.Factory> create(
      DefaultNewsRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultNewsRootComponent_Factory_Impl(delegateFactory));
  }
}
