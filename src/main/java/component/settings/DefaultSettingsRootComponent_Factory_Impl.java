package component.settings;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.SettingsNavigationOption;

/**
 * Implements DefaultSettingsRootComponent.Factory on top of the delegate. invoke receives
 * componentContext first, and it is moved to last to match get.
 */
public final class DefaultSettingsRootComponent_Factory_Impl implements DefaultSettingsRootComponent.Factory  {
  private final DefaultSettingsRootComponent_Factory delegateFactory;

  DefaultSettingsRootComponent_Factory_Impl(DefaultSettingsRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSettingsRootComponent invoke(ComponentContext componentContext,
      SettingsNavigationOption navigationOption, Function0<Unit> onNavigateOut,
      Function0<Unit> onLogout, Function0<Unit> onDeleteAccount) {
    return delegateFactory.get(navigationOption, onNavigateOut, onLogout, onDeleteAccount, componentContext);
  }

  /**
   * Wraps one Impl in a Provider that returns that same object on every get().
   */
  public static Provider<DefaultSettingsRootComponent.Factory> create(
      DefaultSettingsRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSettingsRootComponent_Factory_Impl(delegateFactory));
  }
}
