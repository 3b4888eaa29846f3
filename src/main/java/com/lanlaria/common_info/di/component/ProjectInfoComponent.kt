/*
 * Assembles the Dagger graph that combines the repository, use-case, data-source and API modules
 * under ProjectInfoScope. Outside bindings come only from the ProjectInfoModuleProvider handed to
 * the factory, so that provider must exist before the component can be built.
 */
package com.lanlaria.common_info.di.component

import com.lanlaria.common_info.di.module.ProjectInfoApiModule
import com.lanlaria.common_info.di.module.ProjectInfoDataSourceModule
import com.lanlaria.common_info.di.module.ProjectInfoRepositoryModule
import com.lanlaria.common_info.di.module.ProjectInfoUseCaseModule
import com.lanlaria.common_info.di.providers.ProjectInfoModuleProvider
import com.lanlaria.common_info.di.scope.ProjectInfoScope
import dagger.Component

@ProjectInfoScope
@Component(
    modules = [
        ProjectInfoRepositoryModule::class,
        ProjectInfoUseCaseModule::class,
        ProjectInfoDataSourceModule::class,
        ProjectInfoApiModule::class,
    ],
    dependencies = [ProjectInfoModuleProvider::class],
)
interface ProjectInfoComponent {
    @Component.Factory
    interface Factory {
        /**
         * Dagger takes from the provider only the provision methods its interface declares.
         */
        fun create(provider: ProjectInfoModuleProvider): ProjectInfoComponent
    }
}
