/*
 * Produces ChangeAvatarUseCaseImpl instances for Dagger. The factory stores a Provider of
 * ProfileInfoRepository, and get() resolves it and passes the repository to newInstance, which
 * runs the constructor.
 */
package domain.usecase.changeAvatar;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangeAvatarUseCaseImpl_Factory implements Factory<ChangeAvatarUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public ChangeAvatarUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeAvatarUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeAvatarUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new ChangeAvatarUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller supplies, skipping the Provider.
   */
  public static ChangeAvatarUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new ChangeAvatarUseCaseImpl(repository);
  }
}
