/*
 * Exposes the module's MVIKotlin StoreFactory; get() passes the stored module to the static
 * method, which calls the module on each request.
 */
package di.modules;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesModule_ProvidesStoreFactoryFactory implements Factory<StoreFactory> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesStoreFactoryFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return providesStoreFactory(module);
  }

  public static ProvidesModule_ProvidesStoreFactoryFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesStoreFactoryFactory(module);
  }

  /**
   * A null result from the module throws instead of being returned.
   */
  public static StoreFactory providesStoreFactory(ProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoreFactory());
  }
}
