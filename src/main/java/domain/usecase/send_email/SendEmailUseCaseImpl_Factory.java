/*
 * Builds SendEmailUseCaseImpl for Dagger by resolving the stored Provider of ProfileInfoRepository
 * in get() and passing the result to newInstance.
 */
package domain.usecase.send_email;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SendEmailUseCaseImpl_Factory implements Factory<SendEmailUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public SendEmailUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailUseCaseImpl get() {
    // Every call resolves the provider again and returns a separate use case, because nothing is
    // cached in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static SendEmailUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new SendEmailUseCaseImpl_Factory(repositoryProvider);
  }

  public static SendEmailUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new SendEmailUseCaseImpl(repository);
  }
}
