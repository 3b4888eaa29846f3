/*
 * Supplies a SerialNumberManager from the receipt manager module alone. The constructor and
 * create() just keep the module, and get() calls the static method, which invokes the module
 * afresh each time without keeping the result.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presentation.manager.serial.SerialNumberManager;

public final class ReceiptManagerModule_ProvideSerialNumberManagerFactory implements Factory<SerialNumberManager> {
  private final ReceiptManagerModule module;

  public ReceiptManagerModule_ProvideSerialNumberManagerFactory(ReceiptManagerModule module) {
    this.module = module;
  }

  @Override
  public SerialNumberManager get() {
    return provideSerialNumberManager(module);
  }

  public static ReceiptManagerModule_ProvideSerialNumberManagerFactory create(
      ReceiptManagerModule module
  ) {
    return new ReceiptManagerModule_ProvideSerialNumberManagerFactory(module);
  }

  /**
   * A null result from the module throws here rather than being passed on.
   */
  public static SerialNumberManager provideSerialNumberManager(ReceiptManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerialNumberManager());
  }
}
