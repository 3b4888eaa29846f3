/*
 * Binds the BrandedProductDataManager interface to its Impl class.
 */
package di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import presentation.manager.BrandedProductDataManager
import presentation.manager.BrandedProductDataManagerImpl

@Module
interface BonusWithdrawalManagerModule {

  @Binds
  @Singleton
  fun bindBrandedProductDataManager(
    impl: BrandedProductDataManagerImpl
  ): BrandedProductDataManager
}
