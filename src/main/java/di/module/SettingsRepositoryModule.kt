/*
 * Binds the domain ProfileInfoRepository to ProfileInfoRepositoryImpl, so injection sites in
 * SettingsComponent receive the Impl.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.repository.ProfileInfoRepositoryImpl

import domain.repository.ProfileInfoRepository

@Module
interface SettingsRepositoryModule {

    @Binds
    fun bindProfileInfoRepositoryImpl(
        impl: ProfileInfoRepositoryImpl
    ): ProfileInfoRepository
}
