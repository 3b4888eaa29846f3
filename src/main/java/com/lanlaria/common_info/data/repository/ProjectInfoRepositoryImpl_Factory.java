/*
 * Creates ProjectInfoRepositoryImpl objects around a ProjectInfoDataSource taken from an injected
 * provider. get resolves the provider and passes the result to newInstance, which calls the
 * constructor, and create is the static way to wrap a provider.
 */
package com.lanlaria.common_info.data.repository;

import com.lanlaria.common_info.data.datasource.ProjectInfoDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectInfoRepositoryImpl_Factory implements Factory<ProjectInfoRepositoryImpl> {
  private final Provider<ProjectInfoDataSource> dataSourceProvider;

  public ProjectInfoRepositoryImpl_Factory(Provider<ProjectInfoDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProjectInfoRepositoryImpl get() {
    // A new repository is made on each call, and the data source it wraps is whatever the provider
    // returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static ProjectInfoRepositoryImpl_Factory create(
      Provider<ProjectInfoDataSource> dataSourceProvider) {
    return new ProjectInfoRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ProjectInfoRepositoryImpl newInstance(ProjectInfoDataSource dataSource) {
    return new ProjectInfoRepositoryImpl(dataSource);
  }
}
