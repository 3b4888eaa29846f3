package component.profile;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts DefaultProfileRootComponent.Factory to the positional delegate.
 */
public final class DefaultProfileRootComponent_Factory_Impl implements DefaultProfileRootComponent.Factory {
  private final DefaultProfileRootComponent_Factory delegateFactory;

  DefaultProfileRootComponent_Factory_Impl(DefaultProfileRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultProfileRootComponent invoke(ComponentContext componentContext,
      Function0<Unit> navigateToBonusScreen, Function0<Unit> navigateToReceiptScanScreen,
      Function0<Unit> navigateToPayOutScreen, Function0<Unit> onBack) {
    // The arguments are reordered: src0 is navigateToBonusScreen, src1 is onBack, src2 is
    // navigateToReceiptScanScreen and src3 is navigateToPayOutScreen, with the context last.
    return delegateFactory.get(navigateToBonusScreen,onBack,  navigateToReceiptScanScreen, navigateToPayOutScreen,componentContext);
  }

  /**
   * The provider hands back this one Impl on every get().
   */
  public static Provider<DefaultProfileRootComponent.Factory> create(
      DefaultProfileRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultProfileRootComponent_Factory_Impl(delegateFactory));
  }
}
