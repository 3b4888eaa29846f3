/*
 * Creates the receipt-sales service on the check-scanner Retrofit and the user service on the base
 * Retrofit; in CoreNetworkModule both Retrofits share one OkHttpClient, so both services pass
 * through the same interceptors.
 */
package di.modules

import dagger.Module
import dagger.Provides
import data.service.ReceiptSalesService
import data.service.UserService
import di.BaseUrl
import di.CheckScannerUrl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ReceiptRetrofitModule {

    @Provides
    @Singleton
    fun provideReceiptSalesService(@CheckScannerUrl retrofit: Retrofit): ReceiptSalesService {
        return retrofit.create(ReceiptSalesService::class.java)
    }

  @Provides
  @Singleton
  fun provideUserService(@BaseUrl retrofit: Retrofit): UserService {
    return retrofit.create(UserService::class.java)
  }

}
