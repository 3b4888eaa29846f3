/*
 * Creates FaqUseCaseImpl for Dagger by resolving the stored Provider of ProfileInfoRepository in
 * get() and passing the repository to newInstance.
 */
package domain.usecase.faq;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class FaqUseCaseImpl_Factory implements Factory<FaqUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public FaqUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FaqUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new FaqUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * The only place in this factory where the use case constructor is called, whether reached
   * through get() or directly.
   */
  public static FaqUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new FaqUseCaseImpl(repository);
  }
}
