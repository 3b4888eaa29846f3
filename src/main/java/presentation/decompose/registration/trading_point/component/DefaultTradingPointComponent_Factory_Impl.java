/*
 * Implements DefaultTradingPointComponent.Factory by forwarding invoke to a
 * DefaultTradingPointComponent_Factory. The runtime callbacks and context come from the caller,
 * and the store factory comes from the delegate's Provider.
 */
package presentation.decompose.registration.trading_point.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTradingPointComponent_Factory_Impl implements DefaultTradingPointComponent.Factory {
  private final DefaultTradingPointComponent_Factory delegateFactory;

  DefaultTradingPointComponent_Factory_Impl(
      DefaultTradingPointComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTradingPointComponent invoke(Function0<Unit> onNavigateBack,
      Function0<Unit> nextClick, ComponentContext childComponentContext) {
    // Keeps the argument order onNavigateBack, nextClick, context exactly as the delegate's get
    // expects.
    return delegateFactory.get(onNavigateBack, nextClick, childComponentContext);
  }

  // The returned Provider always hands back the single Impl created here, and that Impl reaches
  // the delegate on every invoke.
  public static Provider<DefaultTradingPointComponent.Factory> create(
      DefaultTradingPointComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTradingPointComponent_Factory_Impl(delegateFactory));
  }
}
