/*
 * Adapts DefaultLinkSentComponent_Factory to DefaultLinkSentComponent.Factory so callers can build
 * a component from runtime arguments. The static create wraps one adapter in an InstanceFactory, a
 * Provider returning that same adapter every time.
 */
package presentation.decompose.password_recovery.link_sent.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLinkSentComponent_Factory_Impl implements DefaultLinkSentComponent.Factory {
  private final DefaultLinkSentComponent_Factory delegateFactory;

  DefaultLinkSentComponent_Factory_Impl(DefaultLinkSentComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultLinkSentComponent create(Function0<Unit> navigateLogIn, Function0<Unit> navigateEmail,
      Function0<Unit> navigateSupport, String email, ComponentContext componentContext) {
    // The three callbacks share the Function0 type, so their order must keep matching the
    // delegate's parameters or navigation gets crossed.
    return delegateFactory.get(navigateLogIn, navigateEmail, navigateSupport, email, componentContext);
  }

  public static Provider<DefaultLinkSentComponent.Factory> create(
      DefaultLinkSentComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultLinkSentComponent_Factory_Impl(delegateFactory));
  }
}
