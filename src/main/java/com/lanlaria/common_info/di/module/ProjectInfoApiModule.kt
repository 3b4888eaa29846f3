/*
 * Lets the @BaseUrl-qualified Retrofit instance generate the CommonInfoApi implementation, so the
 * API interface needs no hand-written class.
 */
package com.lanlaria.common_info.di.module

import com.lanlaria.common_info.data.network.api.CommonInfoApi
import dagger.Module
import dagger.Provides
import di.BaseUrl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProjectInfoApiModule {
    @Provides
    @Singleton
    fun provideProjectInfoApi(@BaseUrl retrofit: Retrofit): CommonInfoApi =
        retrofit.create(CommonInfoApi::class.java)
}
