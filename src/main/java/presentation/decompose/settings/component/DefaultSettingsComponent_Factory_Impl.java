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
  private final DefaultSettingsComponent_Factory delegateFactory;

  DefaultSettingsComponent_Factory_Impl(DefaultSettingsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // These parameter names differ from the delegate's (exit vs back, setHelp vs openSettingsHelp).
  // Only position links the two lists, so keep them in the same order.
  @Override
  public DefaultSettingsComponent invoke(Function0<Unit> openLk, Function0<Unit> barcode,
      Function0<Unit> settingsQuality, Function0<Unit> login, Function0<Unit> notifications,
      Function0<Unit> security, Function0<Unit> aboutApp, Function0<Unit> setHelp,
      Function0<Unit> onChangeAvatar, Function0<Unit> exit, ComponentContext componentContext) {
    return delegateFactory.get(openLk, barcode, settingsQuality, login, notifications, security, aboutApp, setHelp, onChangeAvatar, exit, componentContext);
  }

  public static Provider<DefaultSettingsComponent.Factory> create(
      DefaultSettingsComponent_Factory delegateFactory) {
    // Every lookup through this provider returns this one adapter instance.
    return InstanceFactory.create(new DefaultSettingsComponent_Factory_Impl(delegateFactory));
  }
}
