/*
 * Supplies the preferences DataStore by handing an application Context to the module. get()
 * resolves the context from its provider and delegates to the static method; nothing is kept in
 * this class, so every get() call invokes the module's DataStore method again.
 */
package di.modules;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesModule_ProvideDatastoreFactory implements Factory<DataStore<Preferences>> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvideDatastoreFactory(
      ProvidesModule module, Provider<Context> appContextProvider
  ) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDatastore(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvideDatastoreFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvideDatastoreFactory(module, appContextProvider);
  }

  /**
   * Rejects a null DataStore from the module with an exception.
   */
  public static DataStore<Preferences> provideDatastore(ProvidesModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatastore(appContext));
  }
}
