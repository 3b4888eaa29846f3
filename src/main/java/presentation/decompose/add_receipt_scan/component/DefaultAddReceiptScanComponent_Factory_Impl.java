/*
 * Adapts DefaultAddReceiptScanComponent_Factory to the component's Factory interface. A caller
 * builds a component by calling invoke with the call-time arguments, and invoke forwards them
 * unchanged and in order to the delegate's get().
 */
package presentation.decompose.add_receipt_scan.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAddReceiptScanComponent_Factory_Impl implements DefaultAddReceiptScanComponent.Factory {
  private final DefaultAddReceiptScanComponent_Factory delegateFactory;

  DefaultAddReceiptScanComponent_Factory_Impl(
      DefaultAddReceiptScanComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAddReceiptScanComponent invoke(Function0<Unit> onBack,
      Function0<Unit> navigateBonusPositions, ComponentContext componentContext) {
    return delegateFactory.get(onBack, navigateBonusPositions, componentContext);
  }

  public static Provider<DefaultAddReceiptScanComponent.Factory> create(
      DefaultAddReceiptScanComponent_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned provider hands back this one
    // adapter object on every get().
    return InstanceFactory.create(new DefaultAddReceiptScanComponent_Factory_Impl(delegateFactory));
  }
}
