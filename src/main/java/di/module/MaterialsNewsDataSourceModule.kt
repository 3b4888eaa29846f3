/*
 * Maps the news and materials data source interfaces to their Impl classes for
 * MaterialsNewsComponent. Dagger constructs each Impl, so each one needs an injectable constructor
 * or a binding of its own.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.datasource.materials.MaterialsDataSource
import data.datasource.materials.MaterialsDataSourceImpl
import data.datasource.news.NewsDataSource
import data.datasource.news.NewsDataSourceImpl

@Module
interface MaterialsNewsDataSourceModule {

    @Binds
    fun bindNewsDataSourceImpl(impl: NewsDataSourceImpl): NewsDataSource

    @Binds
    fun bindMaterialsDataSourceImpl(impl: MaterialsDataSourceImpl): MaterialsDataSource
}
