/*
 * Turns a NetworkMonitor into an OkHttp Interceptor through the module. get() resolves the monitor
 * from its provider on every call and passes it to the static method, which asks the module for
 * the interceptor. The factory stores only the module and the provider and keeps no result between
 * calls.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import util.interceptors.NetworkMonitor;

public final class CoreNetworkModule_ProvideNetworkInterceptorFactory implements Factory<Interceptor> {
  private final CoreNetworkModule module;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public CoreNetworkModule_ProvideNetworkInterceptorFactory(
      CoreNetworkModule module, Provider<NetworkMonitor> networkMonitorProvider
  ) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public Interceptor get() {
    return provideNetworkInterceptor(module, networkMonitorProvider.get());
  }

  public static CoreNetworkModule_ProvideNetworkInterceptorFactory create(
      CoreNetworkModule module, Provider<NetworkMonitor> networkMonitorProvider
  ) {
    return new CoreNetworkModule_ProvideNetworkInterceptorFactory(module, networkMonitorProvider);
  }

  /**
   * A null interceptor from the module causes an exception rather than a null result.
   */
  public static Interceptor provideNetworkInterceptor(CoreNetworkModule instance,
                                                      NetworkMonitor networkMonitor
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor(networkMonitor));
  }
}
