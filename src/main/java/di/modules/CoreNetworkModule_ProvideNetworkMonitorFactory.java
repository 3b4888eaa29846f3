/*
 * Creates a NetworkMonitor from an Android Context through the module. Each get() fetches the
 * context from its provider and calls the module again, so this class itself never holds on to a
 * monitor.
 */
package di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import util.interceptors.NetworkMonitor;

public final class CoreNetworkModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final CoreNetworkModule module;

  private final Provider<Context> contextProvider;

  public CoreNetworkModule_ProvideNetworkMonitorFactory(
      CoreNetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(module, contextProvider.get());
  }

  public static CoreNetworkModule_ProvideNetworkMonitorFactory create(
      CoreNetworkModule module, Provider<Context> contextProvider
  ) {
    return new CoreNetworkModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }

  /**
   * Lets callers with a Context in hand skip the provider; the module's result is checked and a
   * null one throws.
   */
  public static NetworkMonitor provideNetworkMonitor(CoreNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(context));
  }
}
