/*
 * Implements DefaultPassRecoveryComponent.Factory by forwarding its create call to
 * DefaultPassRecoveryComponent_Factory.get, which adds the store factory and builds the component;
 * the static create wraps one Impl in a Provider for injection.
 */
package presentation.decompose.password_recovery.get_link.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultPassRecoveryComponent_Factory_Impl implements DefaultPassRecoveryComponent.Factory {
  private final DefaultPassRecoveryComponent_Factory delegateFactory;

  DefaultPassRecoveryComponent_Factory_Impl(DefaultPassRecoveryComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultPassRecoveryComponent create(Function0<Unit> navigateSupport, Function0<Unit> navigateBack,
      Function1<? super String, Unit> navigateLinkSent, ComponentContext componentContext) {
    return delegateFactory.get(navigateSupport, navigateBack, navigateLinkSent, componentContext);
  }

  /**
   * This static create takes the delegate, unlike the instance create above, which takes the
   * callbacks; InstanceFactory then returns the same Impl on every get.
   */
  public static Provider<DefaultPassRecoveryComponent.Factory> create(
      DefaultPassRecoveryComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultPassRecoveryComponent_Factory_Impl(delegateFactory));
  }
}
