/*
 * Creates the ApiMaterialsNews Retrofit proxy from the @BaseUrl Retrofit, which must come through
 * ApiMaterialsNewsProvider because no module of MaterialsNewsComponent provides one.
 */
package di.module

import dagger.Module
import dagger.Provides

import data.network.api.ApiMaterialsNews

import di.BaseUrl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class MaterialsNewsApiModule {

    @Provides
    @Singleton
    fun provideApiMaterialsNews(@BaseUrl retrofit: Retrofit): ApiMaterialsNews {
        return retrofit.create(ApiMaterialsNews::class.java)
    }
}
