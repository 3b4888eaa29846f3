/*
 * Adapts DefaultReceiptScanRootComponent.Factory onto DefaultReceiptScanRootComponent_Factory:
 * invoke passes onBack and the context straight through in the same order. create exposes one
 * adapter through a Dagger InstanceFactory provider.
 */
package component.receipt_scan;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultReceiptScanRootComponent_Factory_Impl implements DefaultReceiptScanRootComponent.Factory {
  private final DefaultReceiptScanRootComponent_Factory delegateFactory;

  /**
   * Package-private; callers outside the package go through create.
   */
  DefaultReceiptScanRootComponent_Factory_Impl(
      DefaultReceiptScanRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultReceiptScanRootComponent invoke(Function0<Unit> onBack,
      ComponentContext componentContext) {
    return delegateFactory.get(onBack,componentContext);
  }

  /**
   * Returns a provider that yields this one adapter on every get.
   */
  public static Provider<DefaultReceiptScanRootComponent.Factory> create(
      DefaultReceiptScanRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultReceiptScanRootComponent_Factory_Impl(delegateFactory));
  }
}
