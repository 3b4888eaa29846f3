/*
 * Binds TaskDataSource to TaskDataSourceImpl, which Dagger constructs, for TaskComponent.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.datasource.TaskDataSource
import data.datasource.TaskDataSourceImpl

@Module
interface TaskDataSourceModule {

    @Binds
    fun bindTaskDescriptionDataSourceImpl(
        impl: TaskDataSourceImpl
    ): TaskDataSource
}
