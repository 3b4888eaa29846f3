/*
 * Builds ConfirmCodeUseCaseImpl for Dagger. get() resolves the stored Provider of
 * ProfileInfoRepository, and newInstance calls the constructor with the result.
 */
package domain.usecase.confirm_code;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfirmCodeUseCaseImpl_Factory implements Factory<ConfirmCodeUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public ConfirmCodeUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCodeUseCaseImpl get() {
    // Each call resolves the provider again and returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmCodeUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new ConfirmCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static ConfirmCodeUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new ConfirmCodeUseCaseImpl(repository);
  }
}
