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
   * The interface takes onExchange before onWriteOff, but get expects onWriteOff first. The call
   * below swaps them back so each callback reaches its namesake. Passing them in positional order
   * would mix up the write-off and exchange actions.
   */
  @Override
  public DefaultTransactionsRootMainScreenComponent invoke(Function0<Unit> onGoods,
      Function0<Unit> onOrders, Function0<Unit> onExchange, Function0<Unit> onWriteOff,
      ComponentContext componentContext) {
    return delegateFactory.get(onGoods, onOrders, onWriteOff, onExchange, componentContext);
  }

  public static Provider<DefaultTransactionsRootMainScreenComponent.Factory> create(
      DefaultTransactionsRootMainScreenComponent_Factory delegateFactory) {
    // The returned provider always yields this one adapter, which holds no state beyond the
    // delegate.
    return InstanceFactory.create(new DefaultTransactionsRootMainScreenComponent_Factory_Impl(delegateFactory));
  }
}
