/*
 * Provides a CropManager straight from the receipt manager module, which needs no other
 * dependencies; each get() call goes through the static method and calls the module again.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presentation.manager.crop.CropManager;

public final class ReceiptManagerModule_ProvideCropManagerFactory implements Factory<CropManager> {
  private final ReceiptManagerModule module;

  public ReceiptManagerModule_ProvideCropManagerFactory(ReceiptManagerModule module) {
    this.module = module;
  }

  @Override
  public CropManager get() {
    return provideCropManager(module);
  }

  public static ReceiptManagerModule_ProvideCropManagerFactory create(ReceiptManagerModule module) {
    return new ReceiptManagerModule_ProvideCropManagerFactory(module);
  }

  /**
   * A null manager from the module triggers an exception at this point.
   */
  public static CropManager provideCropManager(ReceiptManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCropManager());
  }
}
