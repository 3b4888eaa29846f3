package presentation.decompose.registration.pincode.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements DefaultPinCodeComponent.Factory by forwarding. invoke passes its three callbacks and
 * the context, in the same order, to the delegate's get, which supplies the PinCodeStoreFactory.
 */
public final class DefaultPinCodeComponent_Factory_Impl implements DefaultPinCodeComponent.Factory {
  private final DefaultPinCodeComponent_Factory delegateFactory;

  DefaultPinCodeComponent_Factory_Impl(DefaultPinCodeComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultPinCodeComponent invoke(Function0<Unit> furtherClick, Function0<Unit> navBackStack,
      Function0<Unit> navigationAnimation, ComponentContext context) {
    return delegateFactory.get(furtherClick, navBackStack, navigationAnimation, context);
  }

  public static Provider<DefaultPinCodeComponent.Factory> create(
      DefaultPinCodeComponent_Factory delegateFactory) {
    // InstanceFactory wraps this single Impl, so each lookup of the Factory returns the same
    // object.
    return InstanceFactory.create(new DefaultPinCodeComponent_Factory_Impl(delegateFactory));
  }
}
