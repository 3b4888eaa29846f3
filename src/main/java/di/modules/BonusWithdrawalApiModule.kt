/*
 * Creates the two Retrofit service proxies, each from the Retrofit picked by its qualifier, so
 * each service's relative paths resolve against that Retrofit's base URL.
 */
package di.modules

import dagger.Module
import dagger.Provides
import data.network.api.BonusWithdrawalApi
import data.network.api.BrandedService
import di.BaseUrl
import di.BrandedUrl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class BonusWithdrawalApiModule {

  @Provides
  @Singleton
  fun provideBonusWithdrawalApi(@BaseUrl retrofit: Retrofit): BonusWithdrawalApi =
    retrofit.create(BonusWithdrawalApi::class.java)

  @Provides
  @Singleton
  fun provideBrandedService(@BrandedUrl retrofit: Retrofit): BrandedService {
    return retrofit.create(BrandedService::class.java)
  }
}
