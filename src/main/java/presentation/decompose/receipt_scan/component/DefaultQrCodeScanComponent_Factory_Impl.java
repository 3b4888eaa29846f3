/*
 * Exposes DefaultQrCodeScanComponent_Factory as DefaultQrCodeScanComponent.Factory: invoke
 * forwards all six arguments unchanged to the delegate's get, which adds the injected
 * ReceiptScanStoreFactory. The static create wraps one adapter in an InstanceFactory so a Provider
 * hands out that same adapter on every request.
 */
package presentation.decompose.receipt_scan.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultQrCodeScanComponent_Factory_Impl implements DefaultQrCodeScanComponent.Factory {
  private final DefaultQrCodeScanComponent_Factory delegateFactory;

  DefaultQrCodeScanComponent_Factory_Impl(DefaultQrCodeScanComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Four arguments share Function0<Unit>, so their order must match the delegate's get exactly; a
   * mismatch would still compile but wire the wrong navigation.
   */
  @Override
  public DefaultQrCodeScanComponent invoke(Function0<Unit> navigateAddReceiptScan, Function0<Unit> navigateBackStack,
      Function0<Unit> navigateLeaveConfig, Function0<Unit> navigateBonusPositions,
      Function1<? super String, Unit> navigateCrop, ComponentContext componentContext) {
    return delegateFactory.get(navigateAddReceiptScan, navigateBackStack, navigateLeaveConfig, navigateBonusPositions, navigateCrop, componentContext);
  }

  public static Provider<DefaultQrCodeScanComponent.Factory> create(
      DefaultQrCodeScanComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultQrCodeScanComponent_Factory_Impl(delegateFactory));
  }
}
