/*
 * Builds the materials and news graph. ApiMaterialsNewsProvider supplies outside bindings, and
 * MaterialsNewsApiModule turns the @BaseUrl Retrofit into ApiMaterialsNews. The data source,
 * repository and use case modules each bind an interface to its implementation.
 */
package di.component

import dagger.Component

import di.module.MaterialsNewsApiModule
import di.module.MaterialsNewsDataSourceModule
import di.module.MaterialsNewsRepositoryModule
import di.module.MaterialsNewsUseCaseModule
import di.provider.ApiMaterialsNewsProvider

import presentation.di_helper.MaterialsNewsScope

@MaterialsNewsScope
@Component(
    dependencies = [
        ApiMaterialsNewsProvider::class
    ],
    modules = [
        MaterialsNewsApiModule::class,
        MaterialsNewsRepositoryModule::class,
        MaterialsNewsDataSourceModule::class,
        MaterialsNewsUseCaseModule::class
    ]
)
interface MaterialsNewsComponent {

    @Component.Factory
    interface Factory {

        fun create(provider: ApiMaterialsNewsProvider): MaterialsNewsComponent
    }
}
