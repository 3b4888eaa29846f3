/*
 * Supplies RegistrationUseCaseImpl to Dagger. The stored Provider of RegistrationRepository is
 * resolved in get(), and the repository is handed to newInstance, which invokes the constructor.
 */
package domain.usecase.registration;

import dagger.internal.Factory;
import domain.repository.registration.RegistrationRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegistrationUseCaseImpl_Factory implements Factory<RegistrationUseCaseImpl> {
  private final Provider<RegistrationRepository> repositoryProvider;

  public RegistrationUseCaseImpl_Factory(Provider<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the given provider untouched. Nothing is resolved or built until get() is called.
   */
  public static RegistrationUseCaseImpl_Factory create(Provider<RegistrationRepository> repositoryProvider) {
    return new RegistrationUseCaseImpl_Factory(repositoryProvider);
  }

  public static RegistrationUseCaseImpl newInstance(RegistrationRepository repository) {
    return new RegistrationUseCaseImpl(repository);
  }
}
