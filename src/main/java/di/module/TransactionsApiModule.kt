/*
 * Creates the ApiTransactions Retrofit proxy from the @BaseUrl Retrofit, which
 * TransactionsComponent gets through ApiTransactionsProvider because none of its modules provide
 * Retrofit.
 */
package di.module

import dagger.Module
import dagger.Provides

import data.network.api.ApiTransactions

import di.BaseUrl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class TransactionsApiModule {
    @Provides
    @Singleton
    fun provideApiTransactions(@BaseUrl retrofit: Retrofit): ApiTransactions {
        return retrofit.create(ApiTransactions::class.java)
    }
}
