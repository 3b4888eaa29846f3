package dev.quavidex.quavidex.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import presentation.facade.UserInfoFacade
import presentation.facade.UserInfoFacadeImpl
import presentation.manager.PinCodeControllerManager
import presentation.manager.PinCodeControllerManagerImpl

@Module
class FacadeModule {

    /** One facade per graph: the registration steps fill it one after another. */
    @Provides
    @Singleton
    fun bindUserInfoFacade(): UserInfoFacade = UserInfoFacadeImpl()

    @Provides
    fun providesPinCodeManager(): PinCodeControllerManager = PinCodeControllerManagerImpl()
}
