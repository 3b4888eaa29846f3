/*
 * Builds DefaultAccessCodeComponent instances from two sources: a PinCodeEnterFactory taken from
 * an injected Provider, and four navigation callbacks plus a ComponentContext passed in at call
 * time. create makes the factory from the Provider. get resolves the store factory on each call
 * and hands everything to newInstance, which calls the component constructor.
 * DefaultAccessCodeComponent_Factory_Impl wraps an instance of this class to implement
 * DefaultAccessCodeComponent.Factory.
 */
package presentation.decompose.registration.pincodeenter.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.pincodeenter.store.PinCodeEnterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultAccessCodeComponent_Factory {
  // Holds a Provider rather than a PinCodeEnterFactory, so the store factory is looked up each
  // time a component is built, not once when this object is made.
  private final Provider<PinCodeEnterFactory> pinCodeFactoryProvider;

  public DefaultAccessCodeComponent_Factory(Provider<PinCodeEnterFactory> pinCodeFactoryProvider) {
    this.pinCodeFactoryProvider = pinCodeFactoryProvider;
  }

  public DefaultAccessCodeComponent get(Function0<Unit> logOut,
      Function0<Unit> navigationMain, Function0<Unit> navigationAnimation, Function0<Unit> navigationAnimationGreen,
      ComponentContext context) {
    // Provider.get runs once per call here, so whether two components share one
    // PinCodeEnterFactory depends on how that Provider is bound, not on this class.
    return newInstance(pinCodeFactoryProvider.get(), logOut, navigationMain, navigationAnimation, navigationAnimationGreen, context);
  }

  public static DefaultAccessCodeComponent_Factory create(
      Provider<PinCodeEnterFactory> pinCodeFactoryProvider) {
    return new DefaultAccessCodeComponent_Factory(pinCodeFactoryProvider);
  }

  // The four Function0<Unit> callbacks share one type, so passing them in the wrong order still
  // compiles but fires the wrong navigation.
  public static DefaultAccessCodeComponent newInstance(PinCodeEnterFactory pinCodeFactory,
      Function0<Unit> logOut, Function0<Unit> navigationMain, Function0<Unit> navigationAnimation,
      Function0<Unit> navigationAnimationGreen, ComponentContext context) {
    return new DefaultAccessCodeComponent(pinCodeFactory, logOut, navigationMain, navigationAnimation, navigationAnimationGreen, context);
  }
}
