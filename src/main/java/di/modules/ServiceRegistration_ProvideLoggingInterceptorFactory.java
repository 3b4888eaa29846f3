/*
 * Hands out the HTTP logging interceptor from the service registration module rather than the core
 * network module; get() calls the static method, which asks the module each time.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceRegistration_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ServiceRegistration module;

  public ServiceRegistration_ProvideLoggingInterceptorFactory(ServiceRegistration module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ServiceRegistration_ProvideLoggingInterceptorFactory create(
      ServiceRegistration module) {
    return new ServiceRegistration_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * A null interceptor from the module throws instead of being returned.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(ServiceRegistration instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
