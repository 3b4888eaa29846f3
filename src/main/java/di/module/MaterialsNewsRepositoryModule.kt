/*
 * Maps the domain NewsRepository and MaterialsRepository interfaces to their data-layer
 * implementations. Injection sites inside MaterialsNewsComponent then depend only on the domain
 * types.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.repository_impl.MaterialsRepositoryImpl
import data.repository_impl.NewsRepositoryImpl

import domain.repository.MaterialsRepository
import domain.repository.NewsRepository

@Module
interface MaterialsNewsRepositoryModule {

    @Binds
    fun bindNewsRepositoryImpl(impl: NewsRepositoryImpl): NewsRepository

    @Binds
    fun bindMaterialsRepositoryImpl(impl: MaterialsRepositoryImpl): MaterialsRepository
}
