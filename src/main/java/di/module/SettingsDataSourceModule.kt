/*
 * Binds ProfileInfoDataSource to ProfileInfoDataSourceImpl, both from the data.datasourse package,
 * for SettingsComponent.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.datasourse.ProfileInfoDataSource
import data.datasourse.ProfileInfoDataSourceImpl

@Module
interface SettingsDataSourceModule {

    @Binds
    fun bindProfileInfoDataSourceImpl(
        impl: ProfileInfoDataSourceImpl
    ): ProfileInfoDataSource
}
