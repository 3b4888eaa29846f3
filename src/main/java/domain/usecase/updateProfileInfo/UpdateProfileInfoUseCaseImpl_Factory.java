/*
 * Dagger factory that builds UpdateProfileInfoUseCaseImpl from a ProfileInfoRepository. Each get()
 * call resolves the stored provider and passes the repository to newInstance, so every call
 * returns a new use case object. The static create only wraps a provider and does not resolve it.
 */
package domain.usecase.updateProfileInfo;

import dagger.internal.Factory;

import domain.repository.ProfileInfoRepository;

import javax.inject.Provider;

public final class UpdateProfileInfoUseCaseImpl_Factory implements Factory<UpdateProfileInfoUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public UpdateProfileInfoUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfileInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfileInfoUseCaseImpl_Factory create(
      Provider<ProfileInfoRepository> repositoryProvider) {
    return new UpdateProfileInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateProfileInfoUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new UpdateProfileInfoUseCaseImpl(repository);
  }
}
