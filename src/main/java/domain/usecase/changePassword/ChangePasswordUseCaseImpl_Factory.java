/*
 * Supplies ChangePasswordUseCaseImpl to Dagger by resolving a held Provider of
 * ProfileInfoRepository in get() and passing the repository to newInstance, which invokes the
 * constructor.
 */
package domain.usecase.changePassword;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangePasswordUseCaseImpl_Factory implements Factory<ChangePasswordUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public ChangePasswordUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider. Resolution waits until get(), so no repository is requested while
   * the factory is being set up.
   */
  public static ChangePasswordUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new ChangePasswordUseCaseImpl_Factory(repositoryProvider);
  }

  public static ChangePasswordUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new ChangePasswordUseCaseImpl(repository);
  }
}
