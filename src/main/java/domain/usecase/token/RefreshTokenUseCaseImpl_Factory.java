/*
 * Produces RefreshTokenUseCaseImpl for Dagger. get() resolves the stored Provider of
 * LoginRepository, and newInstance passes that repository to the constructor.
 */
package domain.usecase.token;

import dagger.internal.Factory;
import domain.repository.login.LoginRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class RefreshTokenUseCaseImpl_Factory implements Factory<RefreshTokenUseCaseImpl> {
  private final Provider<LoginRepository> repositoryProvider;

  public RefreshTokenUseCaseImpl_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshTokenUseCaseImpl get() {
    // Each call yields a new use case around the repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshTokenUseCaseImpl_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new RefreshTokenUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshTokenUseCaseImpl newInstance(LoginRepository repository) {
    return new RefreshTokenUseCaseImpl(repository);
  }
}
