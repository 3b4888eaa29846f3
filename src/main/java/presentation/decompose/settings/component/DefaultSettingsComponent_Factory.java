/*
 * Builds DefaultSettingsComponent objects from one provided SettingsStoreFactory plus ten
 * navigation callbacks and a ComponentContext given at call time. get resolves the store factory
 * and hands everything to newInstance, which calls the constructor.
 * DefaultSettingsComponent_Factory_Impl exposes this through the DefaultSettingsComponent.Factory
 * interface.
 */
package presentation.decompose.settings.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.settings.store.SettingsStoreFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultSettingsComponent_Factory {
  // Resolved afresh on each get call, so each component receives whatever this provider returns at
  // that moment.
  private final Provider<SettingsStoreFactory> settingsStoreFactoryProvider;

  public DefaultSettingsComponent_Factory(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider) {
    this.settingsStoreFactoryProvider = settingsStoreFactoryProvider;
  }

  // All ten callbacks share the type Function0<Unit>, so the compiler cannot catch a swapped pair.
  // The argument order here must match newInstance and the DefaultSettingsComponent constructor
  // exactly; for example, navigateTheme is the seventh callback in each.
  public DefaultSettingsComponent get(Function0<Unit> navigateBack, Function0<Unit> goOutClick,
      Function0<Unit> navigateProfile, Function0<Unit> navigateDocument,
      Function0<Unit> navigateSecurity, Function0<Unit> navigateBankDetails,
      Function0<Unit> navigateTheme, Function0<Unit> navigateFaq,
      Function0<Unit> navigateNotification, Function0<Unit> navigatePolicy, ComponentContext componentContext) {
    return newInstance(settingsStoreFactoryProvider.get(), navigateBack, goOutClick, navigateProfile, navigateDocument, navigateSecurity, navigateBankDetails, navigateTheme, navigateFaq, navigateNotification, navigatePolicy, componentContext);
  }

  public static DefaultSettingsComponent_Factory create(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider) {
    return new DefaultSettingsComponent_Factory(settingsStoreFactoryProvider);
  }

  // Takes the store factory first, then the callbacks in the same order as get, then the context
  // last.
  public static DefaultSettingsComponent newInstance(SettingsStoreFactory settingsStoreFactory,
      Function0<Unit> navigateBack, Function0<Unit> goOutClick, Function0<Unit> navigateProfile,
      Function0<Unit> navigateDocument, Function0<Unit> navigateSecurity,
      Function0<Unit> navigateBankDetails, Function0<Unit> navigateTheme,
      Function0<Unit> navigateFaq, Function0<Unit> navigateNotification, Function0<Unit> navigatePolicy,
      ComponentContext componentContext) {
    return new DefaultSettingsComponent(settingsStoreFactory, navigateBack, goOutClick, navigateProfile, navigateDocument, navigateSecurity, navigateBankDetails, navigateTheme, navigateFaq, navigateNotification, navigatePolicy, componentContext);
  }
}
