/*
 * Supplies a Retrofit instance by resolving an OkHttpClient from its provider and handing it to
 * the module's base Retrofit method. The factory keeps no result of its own, so each get() call
 * resolves the client and calls the module again.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final CoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreNetworkModule_ProvideBaseRetrofitFactory(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider
  ) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(module, okHttpClientProvider.get());
  }

  public static CoreNetworkModule_ProvideBaseRetrofitFactory create(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider
  ) {
    return new CoreNetworkModule_ProvideBaseRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Lets callers that already hold a client skip the provider; a null return from the module
   * raises an exception instead of reaching injection sites.
   */
  public static Retrofit provideBaseRetrofit(CoreNetworkModule instance, OkHttpClient okHttpClient
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRetrofit(okHttpClient));
  }
}
