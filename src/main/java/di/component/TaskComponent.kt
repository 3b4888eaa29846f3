/*
 * Dagger component for tasks. TaskModuleProvider supplies outside bindings, and TaskApiModule
 * creates ApiTask from the @BaseUrl Retrofit. The other modules bind the task data source,
 * repository and use cases, and TaskComponentModule adds nothing.
 */
package di.component

import dagger.Component

import di.module.TaskApiModule
import di.module.TaskComponentModule
import di.module.TaskDataSourceModule
import di.module.TaskRepositoryModule
import di.module.TaskUseCaseModule
import di.providers.TaskModuleProvider

import presentation.di_helper.TaskScope

@TaskScope
@Component(
    dependencies = [TaskModuleProvider::class],
    modules = [
        TaskRepositoryModule::class,
        TaskUseCaseModule::class,
        TaskComponentModule::class,
        TaskApiModule::class,
        TaskDataSourceModule::class
    ]
)
interface TaskComponent {

    @Component.Factory
    interface Factory {
        fun create(provider: TaskModuleProvider): TaskComponent
    }
}
