/*
 * Hands out the module's HTTP logging interceptor; with no dependencies, get() just passes the
 * stored module to the static method, which calls the module on every request.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CoreNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvideLoggingInterceptorFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static CoreNetworkModule_ProvideLoggingInterceptorFactory create(CoreNetworkModule module) {
    return new CoreNetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * A null return from the module method raises an exception here, so callers never receive null.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(CoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
