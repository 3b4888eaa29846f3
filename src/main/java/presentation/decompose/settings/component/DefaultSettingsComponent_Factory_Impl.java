/*
 * Wraps DefaultSettingsComponent_Factory so it can serve as DefaultSettingsComponent.Factory.
 * invoke passes its ten callbacks and the ComponentContext straight to delegateFactory.get, and
 * create packages one adapter in an InstanceFactory for injection as a Provider.
 */
package presentation.decompose.settings.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultSettingsComponent_Factory_Impl implements
    DefaultSettingsComponent.Factory {
  // Shared by every invoke call; the adapter keeps no other state, so each call's result depends
  // only on its arguments and the delegate.
  private final DefaultSettingsComponent_Factory delegateFactory;

  DefaultSettingsComponent_Factory_Impl(DefaultSettingsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Only position links the two lists, so keep them in the same order.
  @Override
  public DefaultSettingsComponent invoke(Function0<Unit> navigateBack, Function0<Unit> goOutClick,
      Function0<Unit> navigateProfile, Function0<Unit> navigateDocument, Function0<Unit> navigateSecurity,
      Function0<Unit> navigateBankDetails, Function0<Unit> navigateTheme, Function0<Unit> navigateFaq,
      Function0<Unit> navigateNotification, Function0<Unit> navigatePolicy, ComponentContext componentContext) {
    return delegateFactory.get(navigateBack, goOutClick, navigateProfile, navigateDocument, navigateSecurity, navigateBankDetails, navigateTheme, navigateFaq, navigateNotification, navigatePolicy, componentContext);
  }

  public static Provider<DefaultSettingsComponent.Factory> create(
      DefaultSettingsComponent_Factory delegateFactory) {
    // The returned Provider hands back this same adapter on every get, while each invoke still
    // builds a new component.
    return InstanceFactory.create(new DefaultSettingsComponent_Factory_Impl(delegateFactory));
  }
}
