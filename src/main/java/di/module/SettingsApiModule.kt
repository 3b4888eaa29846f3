/*
 * Creates ProfileApiService from the @BaseUrl Retrofit, which SettingsComponent gets from
 * SettingsModuleProvider because none of its modules provide Retrofit.
 */
package di.module

import dagger.Module
import dagger.Provides

import data.network.api.ProfileApiService

import di.BaseUrl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SettingsApiModule {
    @Provides
    @Singleton
    fun provideApiServiceProfileInfo(@BaseUrl retrofit: Retrofit): ProfileApiService {
        return retrofit.create(ProfileApiService::class.java)
    }
}
