/*
 * Produces NewTokenUseCaseImpl for Dagger from a Provider of LoginRepository. get() resolves the
 * provider and newInstance constructs the use case.
 */
package domain.usecase.newtoken;

import dagger.internal.Factory;
import domain.repository.login.LoginRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewTokenUseCaseImpl_Factory implements Factory<NewTokenUseCaseImpl> {
  private final Provider<LoginRepository> repositoryProvider;

  public NewTokenUseCaseImpl_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewTokenUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no LoginRepository is requested until get() runs.
   */
  public static NewTokenUseCaseImpl_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new NewTokenUseCaseImpl_Factory(repositoryProvider);
  }

  public static NewTokenUseCaseImpl newInstance(LoginRepository repository) {
    return new NewTokenUseCaseImpl(repository);
  }
}
