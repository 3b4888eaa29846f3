/*
 * Builds AccessUseCaseImpl for Dagger. get() resolves the stored Provider of AccessRepository and
 * passes the repository to newInstance, which calls the constructor.
 */
package domain.usecase.access;

import dagger.internal.Factory;
import domain.repository.access.AccessRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AccessUseCaseImpl_Factory implements Factory<AccessUseCaseImpl> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  public AccessUseCaseImpl_Factory(Provider<AccessRepository> accessRepositoryProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
  }

  @Override
  public AccessUseCaseImpl get() {
    return newInstance(accessRepositoryProvider.get());
  }

  public static AccessUseCaseImpl_Factory create(Provider<AccessRepository> accessRepositoryProvider) {
    return new AccessUseCaseImpl_Factory(accessRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository the caller already holds, with no Provider
   * involved.
   */
  public static AccessUseCaseImpl newInstance(AccessRepository accessRepository) {
    return new AccessUseCaseImpl(accessRepository);
  }
}
