package presentation.decompose.registration.phone_number.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements DefaultPhoneNumberComponent.Factory by forwarding. invoke hands furtherClick,
 * navBackStack and context, unchanged and in order, to the delegate's get, which adds the store
 * factory from its provider.
 */
public final class DefaultPhoneNumberComponent_Factory_Impl implements DefaultPhoneNumberComponent.Factory {
  private final DefaultPhoneNumberComponent_Factory delegateFactory;

  DefaultPhoneNumberComponent_Factory_Impl(
      DefaultPhoneNumberComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultPhoneNumberComponent invoke(Function0<Unit> furtherClick,
      Function0<Unit> navBackStack, ComponentContext context) {
    return delegateFactory.get(furtherClick, navBackStack, context);
  }

  public static Provider<DefaultPhoneNumberComponent.Factory> create(
      DefaultPhoneNumberComponent_Factory delegateFactory) {
    // The Impl is built once here and wrapped by InstanceFactory, so every request for the Factory
    // yields this same instance.
    return InstanceFactory.create(new DefaultPhoneNumberComponent_Factory_Impl(delegateFactory));
  }
}
