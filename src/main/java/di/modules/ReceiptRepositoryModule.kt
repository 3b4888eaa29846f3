/*
 * Binds the receipt-sales and user repository interfaces to their Impl classes, so data-layer
 * choices stay behind the domain interfaces.
 */
package di.modules

import dagger.Binds
import dagger.Module
import data.repository.ReceiptSalesRepositoryImpl
import data.repository.UserRepositoryImpl
import domain.repository.ReceiptSalesRepository
import domain.repository.UserRepository

@Module
interface ReceiptRepositoryModule {

    @Binds
    fun bindsReceiptSalesRepository(impl: ReceiptSalesRepositoryImpl): ReceiptSalesRepository

    @Binds
    fun bindsUserRepository(impl: UserRepositoryImpl): UserRepository

}
