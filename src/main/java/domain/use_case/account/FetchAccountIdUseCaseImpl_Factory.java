/*
 * Supplies FetchAccountIdUseCaseImpl to Dagger. get takes a UserRepository from the stored
 * provider and hands it to newInstance, so every get returns a new use case. create wraps a
 * provider into this factory.
 */
package domain.use_case.account;

import dagger.internal.Factory;
import domain.repository.UserRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class FetchAccountIdUseCaseImpl_Factory implements Factory<FetchAccountIdUseCaseImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public FetchAccountIdUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAccountIdUseCaseImpl get() {
    // Whether the repository is shared depends only on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAccountIdUseCaseImpl_Factory create(Provider<UserRepository> repositoryProvider) {
    return new FetchAccountIdUseCaseImpl_Factory(repositoryProvider);
  }

  public static FetchAccountIdUseCaseImpl newInstance(UserRepository repository) {
    return new FetchAccountIdUseCaseImpl(repository);
  }
}
