/*
 * Binds ProjectInfoRepositoryImpl to ProjectInfoRepository, so consumers depend on the domain
 * interface while Dagger constructs the data-layer implementation.
 */
package com.lanlaria.common_info.di.module

import com.lanlaria.common_info.data.repository.ProjectInfoRepositoryImpl
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository
import dagger.Binds
import dagger.Module

@Module
interface ProjectInfoRepositoryModule {
    @Binds
    fun bindProjectInfoRepository(impl: ProjectInfoRepositoryImpl): ProjectInfoRepository
}
