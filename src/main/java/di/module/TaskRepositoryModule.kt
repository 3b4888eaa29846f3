/*
 * Binds the domain TaskDescriptionRepository to TaskDescriptionRepositoryImpl for TaskComponent,
 * so every injection of the interface receives the Impl.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.repository.TaskDescriptionRepositoryImpl

import domain.repository.TaskDescriptionRepository

@Module
interface TaskRepositoryModule {

    @Binds
    fun bindTaskDescriptionRepositoryImpl(
        impl: TaskDescriptionRepositoryImpl
    ): TaskDescriptionRepository
}
