/*
 * Lets Dagger build ProfileInfoUseCaseImpl. get() resolves the held Provider of
 * ProfileInfoRepository, and newInstance calls the constructor with that repository.
 */
package domain.usecase.profileInfo;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProfileInfoUseCaseImpl_Factory implements Factory<ProfileInfoUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public ProfileInfoUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileInfoUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new ProfileInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * A direct route to the constructor for a caller that already has a repository; no Provider is
   * consulted.
   */
  public static ProfileInfoUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new ProfileInfoUseCaseImpl(repository);
  }
}
