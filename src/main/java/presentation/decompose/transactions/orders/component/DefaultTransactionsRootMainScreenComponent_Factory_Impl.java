package presentation.decompose.transactions.orders.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultTransactionsRootMainScreenComponent_Factory_Impl implements DefaultTransactionsRootMainScreenComponent.Factory {
  private final DefaultTransactionsRootMainScreenComponent_Factory delegateFactory;

  DefaultTransactionsRootMainScreenComponent_Factory_Impl(DefaultTransactionsRootMainScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes onWithdrawalScreen before onSettingsScreen, but get expects
   * onSettingsScreenClick first. The call below swaps them back so each callback reaches its
   * namesake. Passing them in positional order would mix up the settings and withdrawal actions.
   */
  @Override
  public DefaultTransactionsRootMainScreenComponent invoke(Function0<Unit> onTaskScreen,
      Function0<Unit> onSaleScreenClick, Function0<Unit> onWithdrawalScreen, Function0<Unit> onSettingsScreen,
      ComponentContext componentContext) {
    return delegateFactory.get(onTaskScreen, onSaleScreenClick, onSettingsScreen, onWithdrawalScreen, componentContext);
  }

  public static Provider<DefaultTransactionsRootMainScreenComponent.Factory> create(
      DefaultTransactionsRootMainScreenComponent_Factory delegateFactory) {
    // The returned provider always yields this one adapter, which holds no state beyond the
    // delegate.
    return InstanceFactory.create(new DefaultTransactionsRootMainScreenComponent_Factory_Impl(delegateFactory));
  }
}
