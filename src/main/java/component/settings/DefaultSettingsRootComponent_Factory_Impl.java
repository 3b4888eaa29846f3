/*
 * Adapts DefaultSettingsRootComponent_Factory to the DefaultSettingsRootComponent.Factory
 * interface by reordering arguments, and exposes the adapter as a Provider through Dagger's
 * InstanceFactory.
 */
package component.settings;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.SettingsNavigationOption;

public final class DefaultSettingsRootComponent_Factory_Impl implements DefaultSettingsRootComponent.Factory  {
  private final DefaultSettingsRootComponent_Factory delegateFactory;

  DefaultSettingsRootComponent_Factory_Impl(DefaultSettingsRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSettingsRootComponent invoke(ComponentContext componentContext,
      SettingsNavigationOption navigationOption, Function0<Unit> onBackClick,
      Function0<Unit> onGoOutClick, Function0<Unit> submit) {
    // invoke takes componentContext first but get expects it last, so the context moves to the end
    // here; onBackClick goes into get's navBack slot.
    return delegateFactory.get(navigationOption, onBackClick, onGoOutClick, submit, componentContext);
  }

  public static Provider<DefaultSettingsRootComponent.Factory> create(
      DefaultSettingsRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSettingsRootComponent_Factory_Impl(delegateFactory));
  }
}
