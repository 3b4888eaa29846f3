/*
 * Creates the Retrofit service proxies for login, registration, password recovery and trading
 * point calls. Every one is built from the same Retrofit qualified with @BaseUrl, so all four
 * share that instance's base URL and configuration.
 */
package di.module

import dagger.Module
import dagger.Provides

import data.network.api.ApiServiceLogin
import data.network.api.ApiServicePassRecovery
import data.network.api.ApiServiceRegistration
import data.network.api.ApiServiceTradingPoint

import di.BaseUrl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule {

    /**
     * Retrofit.create returns a dynamic proxy that implements ApiServiceLogin and builds each
     * request from the interface method's annotations when it is called.
     */
    @Provides
    @Singleton
    fun provideApiServiceLogin(@BaseUrl retrofit: Retrofit): ApiServiceLogin {
        return retrofit.create(ApiServiceLogin::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceRegistration(@BaseUrl retrofit: Retrofit): ApiServiceRegistration {
        return retrofit.create(ApiServiceRegistration::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServicePassRecovery(@BaseUrl retrofit: Retrofit): ApiServicePassRecovery {
        return retrofit.create(ApiServicePassRecovery::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceTradingPoint(@BaseUrl retrofit: Retrofit): ApiServiceTradingPoint {
        return retrofit.create(ApiServiceTradingPoint::class.java)
    }

}
