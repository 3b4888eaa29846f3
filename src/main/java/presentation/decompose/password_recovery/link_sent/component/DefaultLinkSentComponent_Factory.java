/*
 * Builds DefaultLinkSentComponent by combining one injected LinkSentStoreFactory with values known
 * only at the call site: three no-argument navigation callbacks, an email string and a Decompose
 * ComponentContext. It does not implement Dagger's Factory because get needs those runtime
 * arguments, and DefaultLinkSentComponent_Factory_Impl adapts it to
 * DefaultLinkSentComponent.Factory.
 */
package presentation.decompose.password_recovery.link_sent.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.password_recovery.link_sent.store.LinkSentStoreFactory;

public final class DefaultLinkSentComponent_Factory {
  private final Provider<LinkSentStoreFactory> linkSentStoreFactoryProvider;

  public DefaultLinkSentComponent_Factory(
      Provider<LinkSentStoreFactory> linkSentStoreFactoryProvider) {
    this.linkSentStoreFactoryProvider = linkSentStoreFactoryProvider;
  }

  /**
   * Fetches a LinkSentStoreFactory from the provider on each call, then forwards the caller's
   * arguments unchanged and in the same order to newInstance.
   */
  public DefaultLinkSentComponent get(Function0<Unit> navigateLogIn, Function0<Unit> navigateEmail,
      Function0<Unit> navigateSupport, String email, ComponentContext componentContext) {
    return newInstance(linkSentStoreFactoryProvider.get(), navigateLogIn, navigateEmail, navigateSupport, email, componentContext);
  }

  public static DefaultLinkSentComponent_Factory create(
      Provider<LinkSentStoreFactory> linkSentStoreFactoryProvider) {
    return new DefaultLinkSentComponent_Factory(linkSentStoreFactoryProvider);
  }

  public static DefaultLinkSentComponent newInstance(LinkSentStoreFactory linkSentStoreFactory,
      Function0<Unit> navigateLogIn, Function0<Unit> navigateEmail, Function0<Unit> navigateSupport, String email,
      ComponentContext componentContext) {
    return new DefaultLinkSentComponent(linkSentStoreFactory, navigateLogIn, navigateEmail, navigateSupport, email, componentContext);
  }
}
