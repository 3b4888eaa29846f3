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
  private final Provider<SettingsStoreFactory> settingsStoreFactoryProvider;

  public DefaultSettingsComponent_Factory(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider) {
    this.settingsStoreFactoryProvider = settingsStoreFactoryProvider;
  }

  // Ten of these eleven arguments are Function0<Unit> callbacks. Because they share one type, a
  // swapped pair still compiles, so the order must match the DefaultSettingsComponent constructor
  // exactly.
  public DefaultSettingsComponent get(Function0<Unit> openlk, Function0<Unit> barcodeMain,
      Function0<Unit> openSettingsQuality, Function0<Unit> openlogin,
      Function0<Unit> openSettingsNotification, Function0<Unit> openSettingsSecutity,
      Function0<Unit> openSettingsAbouuApp, Function0<Unit> openSettingsHelp,
      Function0<Unit> onChangeAvatar, Function0<Unit> back, ComponentContext componentContext) {
    // Only the store factory comes from injection. Every callback and the context are forwarded
    // unchanged.
    return newInstance(settingsStoreFactoryProvider.get(), openlk, barcodeMain, openSettingsQuality, openlogin, openSettingsNotification, openSettingsSecutity, openSettingsAbouuApp, openSettingsHelp, onChangeAvatar, back, componentContext);
  }

  public static DefaultSettingsComponent_Factory create(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider) {
    return new DefaultSettingsComponent_Factory(settingsStoreFactoryProvider);
  }

  public static DefaultSettingsComponent newInstance(SettingsStoreFactory settingsStoreFactory,
      Function0<Unit> openlk, Function0<Unit> barcodeMain, Function0<Unit> openSettingsQuality,
      Function0<Unit> openlogin, Function0<Unit> openSettingsNotification,
      Function0<Unit> openSettingsSecutity, Function0<Unit> openSettingsAbouuApp,
      Function0<Unit> openSettingsHelp, Function0<Unit> onChangeAvatar, Function0<Unit> back,
      ComponentContext componentContext) {
    return new DefaultSettingsComponent(settingsStoreFactory, openlk, barcodeMain, openSettingsQuality, openlogin, openSettingsNotification, openSettingsSecutity, openSettingsAbouuApp, openSettingsHelp, onChangeAvatar, back, componentContext);
  }
}
