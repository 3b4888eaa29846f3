/*
 * Builds NewsRepositoryImpl for Dagger. get asks the held provider for a NewsDataSource and passes
 * it to newInstance, so every call makes a new repository. create wraps a provider in a factory,
 * and newInstance builds a repository straight from a data source.
 */
package data.repository_impl;

import dagger.internal.Factory;
import data.datasource.news.NewsDataSource;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<NewsDataSource> dataSourceProvider;

  public NewsRepositoryImpl_Factory(Provider<NewsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(Provider<NewsDataSource> dataSourceProvider) {
    return new NewsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static NewsRepositoryImpl newInstance(NewsDataSource dataSource) {
    return new NewsRepositoryImpl(dataSource);
  }
}
