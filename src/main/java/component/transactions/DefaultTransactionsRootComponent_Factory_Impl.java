/*
 * Adapts DefaultTransactionsRootComponent_Factory to the DefaultTransactionsRootComponent.Factory
 * interface. invoke reorders its callbacks into the delegate's get order. create wraps a single
 * adapter in a Dagger InstanceFactory, so every request on that Provider returns the same adapter.
 */
package component.transactions;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultTransactionsRootComponent_Factory_Impl implements DefaultTransactionsRootComponent.Factory {
  private final DefaultTransactionsRootComponent_Factory delegateFactory;

  DefaultTransactionsRootComponent_Factory_Impl(
      DefaultTransactionsRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * This signature lists onWithdrawalScreenClick before onSaleScreenClick, the reverse of the
   * delegate's get. Arguments are forwarded by name, so keep them matched when either order
   * changes.
   */
  @Override
  public DefaultTransactionsRootComponent invoke(Function0<Unit> onTaskScreen, Function0<Unit> onSettingsScreenClick,
      Function0<Unit> onWithdrawalScreenClick, Function0<Unit> onSaleScreenClick, ComponentContext componentContext) {
    // Example: invoke(a, b, w, s, ctx) becomes get(a, b, s, w, ctx), so the sale callback lands in
    // get's third slot and the withdrawal callback in its fourth.
    return delegateFactory.get(onTaskScreen, onSettingsScreenClick, onSaleScreenClick, onWithdrawalScreenClick, componentContext);
  }

  /**
   * The adapter is built once here, but the delegate it wraps still resolves the main-screen
   * factory again on each invoke.
   */
  public static Provider<DefaultTransactionsRootComponent.Factory> create(
      DefaultTransactionsRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTransactionsRootComponent_Factory_Impl(delegateFactory));
  }
}
