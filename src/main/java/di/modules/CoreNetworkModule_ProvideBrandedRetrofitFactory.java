/*
 * Builds the branded Retrofit instance: get() pulls an OkHttpClient from its provider and passes
 * it, with the module, to the static method, which calls the module's branded Retrofit method.
 * Nothing is stored between calls, so each get() repeats both steps.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideBrandedRetrofitFactory implements Factory<Retrofit> {
  private final CoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreNetworkModule_ProvideBrandedRetrofitFactory(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider
  ) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBrandedRetrofit(module, okHttpClientProvider.get());
  }

  public static CoreNetworkModule_ProvideBrandedRetrofitFactory create(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider
  ) {
    return new CoreNetworkModule_ProvideBrandedRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Rejects a null result from the module with an exception rather than returning it to the
   * caller.
   */
  public static Retrofit provideBrandedRetrofit(CoreNetworkModule instance,
                                                OkHttpClient okHttpClient
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandedRetrofit(okHttpClient));
  }
}
