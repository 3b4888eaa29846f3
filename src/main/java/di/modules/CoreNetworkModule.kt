package di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.interceptors.LiveNetworkMonitor
import util.interceptors.NetworkInterceptor
import util.interceptors.NetworkMonitor

/**
 * One monitor, one set of interceptors and one OkHttpClient, reused by every Retrofit built in
 * this module.
 */
@Module
class CoreNetworkModule {

    @Provides
    @Singleton
    fun provideNetworkMonitor(context: Context): NetworkMonitor = LiveNetworkMonitor(context)

    /**
     * The singleton monitor is passed in, so every request goes through an interceptor that reads
     * the same monitor.
     */
    @Provides
    @Singleton
    fun provideNetworkInterceptor(networkMonitor: NetworkMonitor): Interceptor = NetworkInterceptor(networkMonitor)

    /**
     * Level.BODY logs headers and full request and response bodies for every call.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Application interceptors run in the order they are added. The network interceptor runs
     * first, and logging sees only the requests it lets through.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        networkInterceptor: NetworkInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(networkInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * Every Retrofit here shares the client and the Gson converter; only the base URL differs.
     */
    @Provides
    @Singleton
    fun provideCheckScannerRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://scanner.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideBaseRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://base.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

  @Provides
  @Singleton
  fun provideBrandedRetrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
      .baseUrl("https://catalog.example")
      .addConverterFactory(GsonConverterFactory.create())
      .client(okHttpClient)
      .build()
}
