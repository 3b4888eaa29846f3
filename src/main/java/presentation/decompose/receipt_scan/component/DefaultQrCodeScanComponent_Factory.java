/*
 * Creates DefaultQrCodeScanComponent by merging one injected ReceiptScanStoreFactory with six
 * call-time values: four navigation callbacks without arguments, a navigateCrop callback and a
 * Decompose ComponentContext. It has no Dagger Factory interface since get needs those runtime
 * values, and DefaultQrCodeScanComponent_Factory_Impl adapts it to
 * DefaultQrCodeScanComponent.Factory.
 */
package presentation.decompose.receipt_scan.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.receipt_scan.store.ReceiptScanStoreFactory;

/**
 * Combines the injected ReceiptScanStoreFactory with callbacks from the caller. navigateCrop is
 * the only callback that receives a value, the scanned string.
 */
public final class DefaultQrCodeScanComponent_Factory {
  /**
   * Resolved on each get call rather than at construction, so each component receives whatever the
   * binding returns at that moment.
   */
  private final Provider<ReceiptScanStoreFactory> receiptScanStoreFactoryProvider;

  public DefaultQrCodeScanComponent_Factory(
      Provider<ReceiptScanStoreFactory> receiptScanStoreFactoryProvider) {
    this.receiptScanStoreFactoryProvider = receiptScanStoreFactoryProvider;
  }

  /**
   * navigateCrop is typed Function1<? super String, Unit>, so a callback declared for a supertype
   * of String, such as one taking Object, is accepted too.
   */
  public DefaultQrCodeScanComponent get(Function0<Unit> navigateAddReceiptScan, Function0<Unit> navigateBackStack,
      Function0<Unit> navigateLeaveConfig, Function0<Unit> navigateBonusPositions,
      Function1<? super String, Unit> navigateCrop, ComponentContext componentContext) {
    return newInstance(receiptScanStoreFactoryProvider.get(), navigateAddReceiptScan, navigateBackStack, navigateLeaveConfig, navigateBonusPositions, navigateCrop, componentContext);
  }

  public static DefaultQrCodeScanComponent_Factory create(
      Provider<ReceiptScanStoreFactory> receiptScanStoreFactoryProvider) {
    return new DefaultQrCodeScanComponent_Factory(receiptScanStoreFactoryProvider);
  }

  public static DefaultQrCodeScanComponent newInstance(
      ReceiptScanStoreFactory receiptScanStoreFactory, Function0<Unit> navigateAddReceiptScan,
      Function0<Unit> navigateBackStack, Function0<Unit> navigateLeaveConfig, Function0<Unit> navigateBonusPositions,
      Function1<? super String, Unit> navigateCrop, ComponentContext componentContext) {
    return new DefaultQrCodeScanComponent(receiptScanStoreFactory, navigateAddReceiptScan, navigateBackStack, navigateLeaveConfig, navigateBonusPositions, navigateCrop, componentContext);
  }
}
