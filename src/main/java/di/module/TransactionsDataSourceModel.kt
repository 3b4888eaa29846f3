/*
 * Despite the Model suffix, this is a Dagger module. It binds CurrentTransactionsDataSource to
 * CurrentTransactionsDataSourceImpl and is listed under this name in TransactionsComponent.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.datasource.transactions.current_transactions.CurrentTransactionsDataSource
import data.datasource.transactions.current_transactions.CurrentTransactionsDataSourceImpl

@Module
interface TransactionsDataSourceModel {

    @Binds
    fun bindCurrentTransactionsDataSource(
        impl: CurrentTransactionsDataSourceImpl
    ): CurrentTransactionsDataSource
}
