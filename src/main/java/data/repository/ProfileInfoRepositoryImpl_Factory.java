/*
 * Makes ProfileInfoRepositoryImpl instances for Dagger from a Provider of the
 * ProfileInfoDataSource type, not of the ProfileInfoDataSourceImpl that
 * ProfileInfoDataSourceImpl_Factory builds.
 */
package data.repository;

import dagger.internal.Factory;

import data.datasourse.ProfileInfoDataSource;

import javax.inject.Provider;

public final class ProfileInfoRepositoryImpl_Factory implements Factory<ProfileInfoRepositoryImpl> {
  private final Provider<ProfileInfoDataSource> profileInfoDataSourceProvider;

  public ProfileInfoRepositoryImpl_Factory(
      Provider<ProfileInfoDataSource> profileInfoDataSourceProvider) {
    this.profileInfoDataSourceProvider = profileInfoDataSourceProvider;
  }

  @Override
  public ProfileInfoRepositoryImpl get() {
    // Resolves the provider on each call, so every get() yields a separate repository.
    return newInstance(profileInfoDataSourceProvider.get());
  }

  public static ProfileInfoRepositoryImpl_Factory create(
      Provider<ProfileInfoDataSource> profileInfoDataSourceProvider) {
    return new ProfileInfoRepositoryImpl_Factory(profileInfoDataSourceProvider);
  }

  /**
   * Direct construction path shared with get().
   */
  public static ProfileInfoRepositoryImpl newInstance(
      ProfileInfoDataSource profileInfoDataSource) {
    return new ProfileInfoRepositoryImpl(profileInfoDataSource);
  }
}
