/*
 * Binds ProjectInfoDataSourceImpl to ProjectInfoDataSource, so Dagger builds the Impl through its
 * injectable constructor wherever the interface is requested.
 */
package com.lanlaria.common_info.di.module

import com.lanlaria.common_info.data.datasource.ProjectInfoDataSource
import com.lanlaria.common_info.data.datasource.ProjectInfoDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface ProjectInfoDataSourceModule {
    @Binds
    fun bindProjectInfoDataSource(impl: ProjectInfoDataSourceImpl): ProjectInfoDataSource
}
