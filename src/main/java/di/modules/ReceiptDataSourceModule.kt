/*
 * Binds the receipt-sales and user data-source interfaces to their Impl classes, unscoped, so each
 * injection gets what Dagger builds for the Impl.
 */
package di.modules

import dagger.Binds
import dagger.Module
import data.data_source.receipt.ReceiptSalesDataSource
import data.data_source.receipt.ReceiptSalesDataSourceImpl
import data.data_source.user.UserDataSource
import data.data_source.user.UserDataSourceImpl

@Module
interface ReceiptDataSourceModule {

    @Binds
    fun bindsReceiptSalesDataSource(impl: ReceiptSalesDataSourceImpl): ReceiptSalesDataSource

  @Binds
  fun bindsUserDataSource(impl: UserDataSourceImpl): UserDataSource

}
