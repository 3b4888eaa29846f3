/*
 * Forwards each invoke on DefaultWithdrawRootComponent.Factory to a shared
 * DefaultWithdrawRootComponent_Factory. create wraps one adapter in a Dagger InstanceFactory.
 */
package component.withdraw;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the delegate to DefaultWithdrawRootComponent.Factory. Its invoke takes back,
 * navigateBankDetailsScreen, navigateTransactions, which is a different order from the delegate's
 * get.
 */
public final class DefaultWithdrawRootComponent_Factory_Impl implements DefaultWithdrawRootComponent.Factory {
  private final DefaultWithdrawRootComponent_Factory delegateFactory;

  DefaultWithdrawRootComponent_Factory_Impl(
      DefaultWithdrawRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultWithdrawRootComponent invoke(Function0<Unit> back, Function0<Unit> navigateBankDetailsScreen,
      Function0<Unit> navigateTransactions, ComponentContext context) {
    // Example: invoke(b, n, t, ctx) calls get(n, b, t, ctx). So back becomes get's navigateOnBack,
    // the bank-details callback moves to the first slot, and navigateTransactions stays third.
    return delegateFactory.get(navigateBankDetailsScreen, back, navigateTransactions, context);
  }

  /**
   * One adapter exists per create call, while the delegate still resolves all nine sub-factories
   * again on every invoke.
   */
  public static Provider<DefaultWithdrawRootComponent.Factory> create(
      DefaultWithdrawRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultWithdrawRootComponent_Factory_Impl(delegateFactory));
  }
}
