/*
 * Builds DefaultAddReceiptScanComponent objects that need arguments from both the graph and the
 * caller. Only the AddReceiptScanStoreFactory comes from the injected provider, and it is resolved
 * inside each get() call. The caller passes the two callbacks and the ComponentContext. Because
 * get() takes arguments, this class does not implement Factory.
 * DefaultAddReceiptScanComponent_Factory_Impl exposes it through the component's own Factory
 * interface.
 */
package presentation.decompose.add_receipt_scan.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.add_receipt_scan.store.AddReceiptScanStoreFactory;

public final class DefaultAddReceiptScanComponent_Factory {
  private final Provider<AddReceiptScanStoreFactory> addReceiptScanStoreFactoryProvider;

  public DefaultAddReceiptScanComponent_Factory(
      Provider<AddReceiptScanStoreFactory> addReceiptScanStoreFactoryProvider) {
    this.addReceiptScanStoreFactoryProvider = addReceiptScanStoreFactoryProvider;
  }

  public DefaultAddReceiptScanComponent get(Function0<Unit> onBack, Function0<Unit> navigateBonusPositions,
      ComponentContext componentContext) {
    // onBack and navigateBonusPositions are both Function0<Unit>. If they are passed out of order
    // this still compiles, but the two actions are silently swapped.
    return newInstance(addReceiptScanStoreFactoryProvider.get(), onBack, navigateBonusPositions, componentContext);
  }

  public static DefaultAddReceiptScanComponent_Factory create(
      Provider<AddReceiptScanStoreFactory> addReceiptScanStoreFactoryProvider) {
    return new DefaultAddReceiptScanComponent_Factory(addReceiptScanStoreFactoryProvider);
  }

  /**
   * Static path that skips the provider. The caller supplies every dependency, and newInstance
   * passes them to the component constructor in the same positions.
   */
  public static DefaultAddReceiptScanComponent newInstance(
      AddReceiptScanStoreFactory addReceiptScanStoreFactory, Function0<Unit> onBack,
      Function0<Unit> navigateBonusPositions, ComponentContext componentContext) {
    return new DefaultAddReceiptScanComponent(addReceiptScanStoreFactory, onBack, navigateBonusPositions, componentContext);
  }
}
