package presentation.decompose.registration.identifier.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.identifier.store.RegisterIdentifierFactory;

public final class DefaultRegisterIdentifierComponent_Factory {
  private final Provider<RegisterIdentifierFactory> registrationStoreFactoryProvider;

  public DefaultRegisterIdentifierComponent_Factory(
      Provider<RegisterIdentifierFactory> registrationStoreFactoryProvider) {
    this.registrationStoreFactoryProvider = registrationStoreFactoryProvider;
  }

  /**
   * Each call asks the provider again, so whether components share a store factory depends on that
   * provider. Callbacks stay in pinCodeEnter, backClick order here.
   */
  public DefaultRegisterIdentifierComponent get(Function0<Unit> pinCodeEnter, Function0<Unit> backClick,
      ComponentContext componentContext) {
    return newInstance(registrationStoreFactoryProvider.get(), pinCodeEnter, backClick, componentContext);
  }

  public static DefaultRegisterIdentifierComponent_Factory create(
      Provider<RegisterIdentifierFactory> registrationStoreFactoryProvider) {
    return new DefaultRegisterIdentifierComponent_Factory(registrationStoreFactoryProvider);
  }

  /**
   * Both callbacks have the same type; a swap compiles and silently routes the back action to
   * pinCodeEnter.
   */
  public static DefaultRegisterIdentifierComponent newInstance(
      RegisterIdentifierFactory registrationStoreFactory, Function0<Unit> pinCodeEnter,
      Function0<Unit> backClick, ComponentContext componentContext) {
    return new DefaultRegisterIdentifierComponent(registrationStoreFactory, pinCodeEnter, backClick, componentContext);
  }
}
