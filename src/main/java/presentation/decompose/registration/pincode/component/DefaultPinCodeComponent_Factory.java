/*
 * Builds DefaultPinCodeComponent objects from a PinCodeStoreFactory taken from a Provider, plus
 * three callbacks and a ComponentContext given by the caller. get resolves the provider once per
 * call and delegates to the static newInstance, which passes all five values to the constructor.
 * create wires the provider in.
 */
package presentation.decompose.registration.pincode.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.pincode.store.PinCodeStoreFactory;

public final class DefaultPinCodeComponent_Factory {
  private final Provider<PinCodeStoreFactory> pinCodeFactoryProvider;

  public DefaultPinCodeComponent_Factory(Provider<PinCodeStoreFactory> pinCodeFactoryProvider) {
    this.pinCodeFactoryProvider = pinCodeFactoryProvider;
  }

  /**
   * furtherClick, navBackStack and navigationAnimation all have type Function0<Unit>, so the
   * compiler cannot catch them being passed in the wrong order. get and newInstance keep that
   * order all the way to the constructor.
   */
  public DefaultPinCodeComponent get(Function0<Unit> furtherClick,
      Function0<Unit> navBackStack, Function0<Unit> navigationAnimation, ComponentContext context) {
    return newInstance(pinCodeFactoryProvider.get(), furtherClick, navBackStack, navigationAnimation, context);
  }

  public static DefaultPinCodeComponent_Factory create(
      Provider<PinCodeStoreFactory> pinCodeFactoryProvider) {
    return new DefaultPinCodeComponent_Factory(pinCodeFactoryProvider);
  }

  public static DefaultPinCodeComponent newInstance(PinCodeStoreFactory pinCodeFactory,
      Function0<Unit> furtherClick, Function0<Unit> navBackStack, Function0<Unit> navigationAnimation,
      ComponentContext context) {
    return new DefaultPinCodeComponent(pinCodeFactory, furtherClick, navBackStack, navigationAnimation, context);
  }
}
