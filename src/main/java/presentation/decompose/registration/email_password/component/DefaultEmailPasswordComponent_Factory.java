/*
 * Builds DefaultEmailPasswordComponent instances from a store factory taken from an injected
 * provider, plus two navigation callbacks and a ComponentContext passed in on each call. The
 * instance method get fetches the store factory and hands all four values to the static
 * newInstance, which calls the constructor directly. create only stores the provider, so no store
 * factory is requested until get runs.
 */
package presentation.decompose.registration.email_password.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.email_password.store.EmailPasswordStoreFactory;

public final class DefaultEmailPasswordComponent_Factory {
  private final Provider<EmailPasswordStoreFactory> emailPasswordStoreProvider;

  public DefaultEmailPasswordComponent_Factory(
      Provider<EmailPasswordStoreFactory> emailPasswordStoreProvider) {
    this.emailPasswordStoreProvider = emailPasswordStoreProvider;
  }

  /**
   * Asks the provider again on every call, so whether several components share one store factory
   * depends on how that provider is scoped.
   */
  public DefaultEmailPasswordComponent get(Function0<Unit> furtherClick, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    return newInstance(emailPasswordStoreProvider.get(), furtherClick, navBackStack, componentContext);
  }

  public static DefaultEmailPasswordComponent_Factory create(
      Provider<EmailPasswordStoreFactory> emailPasswordStoreProvider) {
    return new DefaultEmailPasswordComponent_Factory(emailPasswordStoreProvider);
  }

  /**
   * Both callbacks are Function0<Unit>, so swapping furtherClick and navBackStack still compiles;
   * keep the constructor's order.
   */
  public static DefaultEmailPasswordComponent newInstance(EmailPasswordStoreFactory emailPasswordStore,
      Function0<Unit> furtherClick, Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultEmailPasswordComponent(emailPasswordStore, furtherClick, navBackStack, componentContext);
  }
}
