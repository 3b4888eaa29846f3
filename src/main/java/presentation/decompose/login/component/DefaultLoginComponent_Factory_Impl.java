/*
 * Implements DefaultLoginComponent.Factory as a thin adapter: invoke forwards the five navigation
 * callbacks and the ComponentContext unchanged to DefaultLoginComponent_Factory.get, which adds
 * the injected store factory and DataStoreHelper. create wraps one adapter in a Dagger
 * InstanceFactory provider that returns that adapter.
 */
package presentation.decompose.login.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLoginComponent_Factory_Impl implements DefaultLoginComponent.Factory {
  private final DefaultLoginComponent_Factory delegateFactory;

  DefaultLoginComponent_Factory_Impl(DefaultLoginComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultLoginComponent invoke(Function0<Unit> navigateRegistration, Function0<Unit> navigateRecoveryPassword,
      Function0<Unit> navigateIdentifier, Function0<Unit> navigateSupport, Function0<Unit> navigatePinCode,
      ComponentContext componentContext) {
    // Order must match the delegate's get exactly; all five callbacks are Function0<Unit>, so the
    // compiler cannot catch a swap.
    return delegateFactory.get(navigateRegistration, navigateRecoveryPassword, navigateIdentifier, navigateSupport, navigatePinCode, componentContext);
  }

  public static Provider<DefaultLoginComponent.Factory> create(
      DefaultLoginComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultLoginComponent_Factory_Impl(delegateFactory));
  }
}
