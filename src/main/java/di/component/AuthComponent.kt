/*
 * Dagger component for the auth scope. The factory takes an AuthModuleProvider, whose exposed
 * bindings, such as the @BaseUrl Retrofit that ApiModule needs, join the API, data source,
 * repository and use case bindings of the listed modules.
 */
package di.component

import dagger.Component

import di.module.ApiModule
import di.module.ComponentModule
import di.module.DataSourceModule
import di.module.RepositoryModule
import di.module.UseCaseModule
import di.providers.AuthModuleProvider

import presentation.di_helper.AuthScope

@AuthScope
@Component(
    dependencies = [AuthModuleProvider::class],
    modules = [
        RepositoryModule::class,
        UseCaseModule::class,
        ComponentModule::class,
        ApiModule::class,
        DataSourceModule::class
    ]
)
interface AuthComponent {

    @Component.Factory
    interface Factory {
        fun create(provider: AuthModuleProvider): AuthComponent
    }

}
