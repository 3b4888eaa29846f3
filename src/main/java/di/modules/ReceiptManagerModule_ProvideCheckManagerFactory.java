/*
 * Provides a CheckManager by calling the receipt manager module with no other inputs; get()
 * delegates to the static method on each call and keeps nothing between calls.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presentation.manager.check.CheckManager;

public final class ReceiptManagerModule_ProvideCheckManagerFactory implements Factory<CheckManager> {
  private final ReceiptManagerModule module;

  public ReceiptManagerModule_ProvideCheckManagerFactory(ReceiptManagerModule module) {
    this.module = module;
  }

  @Override
  public CheckManager get() {
    return provideCheckManager(module);
  }

  public static ReceiptManagerModule_ProvideCheckManagerFactory create(ReceiptManagerModule module
  ) {
    return new ReceiptManagerModule_ProvideCheckManagerFactory(module);
  }

  /**
   * Throws when the module returns null, so injection sites never see null.
   */
  public static CheckManager provideCheckManager(ReceiptManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckManager());
  }
}
