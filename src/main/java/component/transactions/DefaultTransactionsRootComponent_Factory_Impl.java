package component.transactions;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the delegate to the DefaultTransactionsRootComponent.Factory interface.
 */
public final class DefaultTransactionsRootComponent_Factory_Impl implements DefaultTransactionsRootComponent.Factory {
  private final DefaultTransactionsRootComponent_Factory delegateFactory;

  DefaultTransactionsRootComponent_Factory_Impl(
      DefaultTransactionsRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * This signature lists goToRouter before goToProfile, the reverse of the delegate's get.
   * Arguments are forwarded by name, so keep them matched when either order changes.
   */
  @Override
  public DefaultTransactionsRootComponent invoke(Function0<Unit> back, Function0<Unit> goToProduct,
      Function0<Unit> goToRouter, Function0<Unit> goToProfile, ComponentContext componentContext) {
    return delegateFactory.get(back, goToProduct, goToProfile, goToRouter, componentContext);
  }

  /**
   * Wraps one Impl instance, so the returned provider always hands out that same object.
   */
  public static Provider<DefaultTransactionsRootComponent.Factory> create(
      DefaultTransactionsRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTransactionsRootComponent_Factory_Impl(delegateFactory));
  }
}
