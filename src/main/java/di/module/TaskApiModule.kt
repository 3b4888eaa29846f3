/*
 * Creates the ApiTask Retrofit proxy from the @BaseUrl Retrofit, which TaskModuleProvider must
 * supply because TaskComponent's modules provide none.
 */
package di.module

import dagger.Module
import dagger.Provides

import data.network.api.ApiTask

import di.BaseUrl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class TaskApiModule {

    @Provides
    @Singleton
    fun provideApiTaskDescription(@BaseUrl retrofit: Retrofit): ApiTask {
        return retrofit.create(ApiTask::class.java)
    }
}
