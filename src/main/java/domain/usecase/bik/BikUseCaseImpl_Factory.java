/*
 * Creates BikUseCaseImpl for Dagger. get() takes a ProfileInfoRepository from the stored Provider
 * and passes it to newInstance to run the constructor.
 */
package domain.usecase.bik;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class BikUseCaseImpl_Factory implements Factory<BikUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public BikUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BikUseCaseImpl get() {
    // A new use case is built on every call. This factory keeps nothing beyond the provider.
    return newInstance(repositoryProvider.get());
  }

  public static BikUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new BikUseCaseImpl_Factory(repositoryProvider);
  }

  public static BikUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new BikUseCaseImpl(repository);
  }
}
