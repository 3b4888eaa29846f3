/*
 * Builds a DataStoreHelper from a preferences DataStore and an Android Context through the module.
 * get() resolves the DataStore and then the Context from their providers, in argument order, and
 * passes both to the static method. The factory holds nothing beyond the module and the two
 * providers, so each get() call invokes the module's helper method again.
 */
package di.modules;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ProvidesModule_ProvideDataStoreHelperFactory implements Factory<DataStoreHelper> {
  private final ProvidesModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Context> contextProvider;

  public ProvidesModule_ProvideDataStoreHelperFactory(
      ProvidesModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Context> contextProvider
  ) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreHelper get() {
    return provideDataStoreHelper(module, dataStoreProvider.get(), contextProvider.get());
  }

  public static ProvidesModule_ProvideDataStoreHelperFactory create(ProvidesModule module,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Context> contextProvider) {
    return new ProvidesModule_ProvideDataStoreHelperFactory(module, dataStoreProvider, contextProvider);
  }

  /**
   * A null helper from the module throws here rather than reaching callers.
   */
  public static DataStoreHelper provideDataStoreHelper(ProvidesModule instance,
      DataStore<Preferences> dataStore, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreHelper(dataStore, context));
  }
}
