/*
 * Builds an OkHttpClient for the service registration module from a single logging interceptor,
 * unlike the core client, which also takes a network interceptor. get() resolves the interceptor
 * from its provider and passes it to the static method, which calls the module and checks the
 * result. Nothing is kept between calls, so each call resolves and builds again.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceRegistration_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ServiceRegistration module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ServiceRegistration_ProvideOkHttpClientFactory(
      ServiceRegistration module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider
  ) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static ServiceRegistration_ProvideOkHttpClientFactory create(
      ServiceRegistration module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider
  ) {
    return new ServiceRegistration_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * Throws when the module returns a null client.
   */
  public static OkHttpClient provideOkHttpClient(ServiceRegistration instance,
                                                 HttpLoggingInterceptor loggingInterceptor
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
  }
}
