/*
 * Builds DefaultPhoneNumberComponent objects by pairing a PhoneNumberStoreFactory drawn from a
 * Provider with two callbacks and a ComponentContext passed in by the caller. get resolves the
 * provider and delegates to the static newInstance. newInstance hands the four values to the
 * component constructor in the order received. create stores the provider for later get calls.
 */
package presentation.decompose.registration.phone_number.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.phone_number.store.PhoneNumberStoreFactory;

public final class DefaultPhoneNumberComponent_Factory {
  private final Provider<PhoneNumberStoreFactory> phoneNumberStoreProvider;

  public DefaultPhoneNumberComponent_Factory(
      Provider<PhoneNumberStoreFactory> phoneNumberStoreProvider) {
    this.phoneNumberStoreProvider = phoneNumberStoreProvider;
  }

  /**
   * Asks the provider on every call. furtherClick and navBackStack share a type, so swapping them
   * still compiles but sends the user to the wrong screen.
   */
  public DefaultPhoneNumberComponent get(Function0<Unit> furtherClick,
      Function0<Unit> navBackStack, ComponentContext context) {
    return newInstance(phoneNumberStoreProvider.get(), furtherClick, navBackStack, context);
  }

  public static DefaultPhoneNumberComponent_Factory create(
      Provider<PhoneNumberStoreFactory> phoneNumberStoreProvider) {
    return new DefaultPhoneNumberComponent_Factory(phoneNumberStoreProvider);
  }

  /**
   * Lets a caller that already holds a PhoneNumberStoreFactory skip the provider entirely. The
   * values go straight to the constructor, so argument order here must match the constructor's.
   */
  public static DefaultPhoneNumberComponent newInstance(
      PhoneNumberStoreFactory phoneNumberStore, Function0<Unit> furtherClick,
      Function0<Unit> navBackStack, ComponentContext context) {
    return new DefaultPhoneNumberComponent(phoneNumberStore, furtherClick, navBackStack, context);
  }
}
