/*
 * Implements DefaultProfileRootComponent.Factory by forwarding each invoke to a
 * DefaultProfileRootComponent_Factory. create wraps one such adapter in a Dagger InstanceFactory,
 * so its Provider hands out that same object.
 */
package component.profile;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProfileRootComponent_Factory_Impl implements DefaultProfileRootComponent.Factory {
  private final DefaultProfileRootComponent_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through create.
   */
  DefaultProfileRootComponent_Factory_Impl(DefaultProfileRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultProfileRootComponent invoke(ComponentContext componentContext,
      Function0<Unit> navBackStack, Function0<Unit> editClick,
      Function0<Unit> submit, Function0<Unit> navSettingScreen) {
    // The arguments are reordered for get: navBackStack, navSettingScreen, editClick, submit, with
    // the context last.
    return delegateFactory.get(navBackStack,navSettingScreen,  editClick, submit,componentContext);
  }

  /**
   * Builds one adapter per call; every lookup through the returned Provider shares that adapter
   * and its delegate.
   */
  public static Provider<DefaultProfileRootComponent.Factory> create(
      DefaultProfileRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultProfileRootComponent_Factory_Impl(delegateFactory));
  }
}
