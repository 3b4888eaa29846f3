/*
 * Binds the domain TransactionsRepository to TransactionsRepositoryImpl for TransactionsComponent,
 * so Dagger constructs the Impl wherever the interface is injected.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.repository.TransactionsRepositoryImpl

import domain.repository.TransactionsRepository

@Module
interface TransactionsRepositoryModule {

    @Binds
    fun bindTransactionsRepositoryImpl(
        impl: TransactionsRepositoryImpl
    ): TransactionsRepository
}
