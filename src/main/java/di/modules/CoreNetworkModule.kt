package di.modules

import android.content.Context
import android.util.Log
import dagger.Module
import dagger.Provides
import di.BaseUrl
import di.BrandedUrl
import di.CheckScannerUrl
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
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
     * Level.BODY logs headers and full request and response bodies, and is used only when the
     * OkHttp log tag is enabled at DEBUG; otherwise nothing is logged.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        }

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
            .apply { backendOverride()?.let(::addInterceptor) }
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * Every Retrofit here shares the client and the Gson converter; only the base URL differs.
     */
    @Provides
    @Singleton
    @CheckScannerUrl
    fun provideCheckScannerRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://scanner.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    @BaseUrl
    fun provideBaseRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://base.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

  @Provides
  @Singleton
  @BrandedUrl
  fun provideBrandedRetrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
      .baseUrl("https://catalog.example")
      .addConverterFactory(GsonConverterFactory.create())
      .client(okHttpClient)
      .build()
}

/**
 * The setting `quavidex.backend` (a system property such as http://127.0.0.1:8080) sends every
 * request, whichever of the app's hosts it names, to that server with its path and query kept.
 * Unset, the hosts stay as written.
 */
private fun backendOverride(): Interceptor? {
    val backend = System.getProperty("quavidex.backend")?.toHttpUrlOrNull() ?: return null
    return Interceptor { chain ->
        val request = chain.request()
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
