/*
 * Assembles the core OkHttpClient from two interceptors through the module. get() resolves the
 * network interceptor and the logging interceptor from their providers and passes both to the
 * static method, which calls the module and checks its result. The constructor and create() only
 * store references, so building the client, and any work the interceptor providers do, waits until
 * get() is called.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import util.interceptors.NetworkInterceptor;

public final class CoreNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CoreNetworkModule module;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public CoreNetworkModule_ProvideOkHttpClientFactory(
      CoreNetworkModule module, Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider
  ) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the network interceptor provider runs before the
    // logging one on each call.
    return provideOkHttpClient(module, networkInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static CoreNetworkModule_ProvideOkHttpClientFactory create(
      CoreNetworkModule module, Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider
  ) {
    return new CoreNetworkModule_ProvideOkHttpClientFactory(
        module,
        networkInterceptorProvider,
        loggingInterceptorProvider
    );
  }

  /**
   * Throws instead of returning null when the module yields no client.
   */
  public static OkHttpClient provideOkHttpClient(CoreNetworkModule instance,
                                                 NetworkInterceptor networkInterceptor,
                                                 HttpLoggingInterceptor loggingInterceptor
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(networkInterceptor, loggingInterceptor));
  }
}
