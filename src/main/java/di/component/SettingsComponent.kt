/*
 * Dagger component for the settings scope. It combines SettingsModuleProvider's bindings with
 * modules that create ProfileApiService and bind the profile data source, repository and settings
 * use cases to their implementations.
 */
package di.component

import dagger.Component

import di.module.SettingsApiModule
import di.module.SettingsDataSourceModule
import di.module.SettingsRepositoryModule
import di.module.SettingsUseCaseModule
import di.provides.SettingsModuleProvider

import presentation.di_helper.SettingsScope

@SettingsScope
@Component(
    dependencies = [SettingsModuleProvider::class],
    modules = [
        SettingsUseCaseModule::class,
        SettingsApiModule::class,
        SettingsRepositoryModule::class,
        SettingsDataSourceModule::class
    ]
)
interface SettingsComponent {

    @Component.Factory
    interface Factory {

        /**
         * Each call builds a separate component instance from the given provider.
         */
        fun create(provider: SettingsModuleProvider): SettingsComponent
    }
}
