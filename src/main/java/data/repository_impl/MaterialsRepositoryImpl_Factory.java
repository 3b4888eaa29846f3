/*
 * Supplies MaterialsRepositoryImpl objects through Dagger's Factory contract, building each one
 * from a MaterialsDataSource taken from the stored Provider.
 */
package data.repository_impl;

import dagger.internal.Factory;

import data.datasource.materials.MaterialsDataSource;

import javax.inject.Provider;

public final class MaterialsRepositoryImpl_Factory implements Factory<MaterialsRepositoryImpl> {
  private final Provider<MaterialsDataSource> dataSourceProvider;

  public MaterialsRepositoryImpl_Factory(Provider<MaterialsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MaterialsRepositoryImpl get() {
    // Each call returns a new repository and repeats the provider lookup.
    return newInstance(dataSourceProvider.get());
  }

  public static MaterialsRepositoryImpl_Factory create(
      Provider<MaterialsDataSource> dataSourceProvider) {
    return new MaterialsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds a repository straight from a data source, without going through any Provider.
   */
  public static MaterialsRepositoryImpl newInstance(MaterialsDataSource dataSource) {
    return new MaterialsRepositoryImpl(dataSource);
  }
}
