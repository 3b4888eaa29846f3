/*
 * Builds LoginUseCaseImpl for Dagger. get() resolves the stored Provider of LoginRepository, and
 * newInstance passes the repository to the constructor.
 */
package domain.usecase.login;

import dagger.internal.Factory;
import domain.repository.login.LoginRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginUseCaseImpl_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCaseImpl get() {
    // Every call returns a new use case, since nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static LoginUseCaseImpl_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoginUseCaseImpl newInstance(LoginRepository repository) {
    return new LoginUseCaseImpl(repository);
  }
}
