/*
 * Creates a DefaultReceiptScanRootComponent from four child-component factories, each pulled from
 * an injected provider, plus a back callback and a component context supplied per call. get
 * resolves the providers and hands off to the static newInstance, which is the single place that
 * calls the constructor. The Impl class in this package reaches get through its invoke.
 */
package component.receipt_scan;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.add_receipt_scan.component.AddReceiptScanComponent;
import presentation.decompose.bonus_positions.component.BonusPositionsComponent;
import presentation.decompose.crop.component.CropImageComponent;
import presentation.decompose.receipt_scan.component.QrCodeScanComponent;

public final class DefaultReceiptScanRootComponent_Factory {
  /**
   * Supplies the QrCodeScanComponent.Factory, passed first to the constructor.
   */
  private final Provider<QrCodeScanComponent.Factory> receiptScanRootComponentProvider;

  /**
   * Supplies the AddReceiptScanComponent.Factory, passed second to the constructor.
   */
  private final Provider<AddReceiptScanComponent.Factory> addReceiptScanRootComponentProvider;

  /**
   * Supplies the BonusPositionsComponent.Factory, passed third to the constructor.
   */
  private final Provider<BonusPositionsComponent.Factory> bonusPositionsComponentProvider;

  /**
   * Supplies the CropImageComponent.Factory, passed fourth to the constructor.
   */
  private final Provider<CropImageComponent.Factory> cropImageComponentProvider;

  public DefaultReceiptScanRootComponent_Factory(
      Provider<QrCodeScanComponent.Factory> receiptScanRootComponentProvider,
      Provider<AddReceiptScanComponent.Factory> addReceiptScanRootComponentProvider,
      Provider<BonusPositionsComponent.Factory> bonusPositionsComponentProvider,
      Provider<CropImageComponent.Factory> cropImageComponentProvider) {
    this.receiptScanRootComponentProvider = receiptScanRootComponentProvider;
    this.addReceiptScanRootComponentProvider = addReceiptScanRootComponentProvider;
    this.bonusPositionsComponentProvider = bonusPositionsComponentProvider;
    this.cropImageComponentProvider = cropImageComponentProvider;
  }

  /**
   * Resolves all four providers on every call, in field order, before constructing; onBack and the
   * context go last, after the factories. Because the constructor only stores the providers,
   * nothing is resolved until a component is requested.
   */
  public DefaultReceiptScanRootComponent get(Function0<Unit> onBack,
      ComponentContext componentContext) {
    return newInstance(receiptScanRootComponentProvider.get(), addReceiptScanRootComponentProvider.get(), bonusPositionsComponentProvider.get(), cropImageComponentProvider.get(), onBack, componentContext);
  }

  public static DefaultReceiptScanRootComponent_Factory create(
      Provider<QrCodeScanComponent.Factory> receiptScanRootComponentProvider,
      Provider<AddReceiptScanComponent.Factory> addReceiptScanRootComponentProvider,
      Provider<BonusPositionsComponent.Factory> bonusPositionsComponentProvider,
      Provider<CropImageComponent.Factory> cropImageComponentProvider) {
    return new DefaultReceiptScanRootComponent_Factory(receiptScanRootComponentProvider, addReceiptScanRootComponentProvider, bonusPositionsComponentProvider, cropImageComponentProvider);
  }

  /**
   * Every parameter here has a distinct type, so misordered arguments fail to compile rather than
   * wiring the wrong child factory.
   */
  public static DefaultReceiptScanRootComponent newInstance(
      QrCodeScanComponent.Factory receiptScanRootComponentFactory,
      AddReceiptScanComponent.Factory addReceiptScanRootComponentFactory,
      BonusPositionsComponent.Factory bonusPositionsComponentFactory,
      CropImageComponent.Factory cropImageComponentFactory, Function0<Unit> onBack,
      ComponentContext componentContext) {
    return new DefaultReceiptScanRootComponent(receiptScanRootComponentFactory, addReceiptScanRootComponentFactory, bonusPositionsComponentFactory, cropImageComponentFactory, onBack, componentContext);
  }
}
