/*
 * Produces the check scanner Retrofit instance from the module and an OkHttpClient. get() resolves
 * the client first, then delegates to the static method; the constructor and create() only store
 * the module and provider, so no client is requested until get() runs.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideCheckScannerRetrofitFactory implements Factory<Retrofit> {
  private final CoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreNetworkModule_ProvideCheckScannerRetrofitFactory(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider
  ) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCheckScannerRetrofit(module, okHttpClientProvider.get());
  }

  public static CoreNetworkModule_ProvideCheckScannerRetrofitFactory create(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider
  ) {
    return new CoreNetworkModule_ProvideCheckScannerRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Usable without a factory object when the client is already in hand; a null from the module
   * method throws instead of being returned.
   */
  public static Retrofit provideCheckScannerRetrofit(CoreNetworkModule instance,
                                                     OkHttpClient okHttpClient
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckScannerRetrofit(okHttpClient));
  }
}
