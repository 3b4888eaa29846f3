/*
 * Gives Dagger ChangeDocumentsUseCaseImpl objects. get() pulls a ProfileInfoRepository from the
 * stored Provider and forwards it to newInstance, which calls the use case constructor.
 */
package domain.usecase.changeDocuments;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangeDocumentsUseCaseImpl_Factory implements Factory<ChangeDocumentsUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public ChangeDocumentsUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeDocumentsUseCaseImpl get() {
    // No result is cached, so every call constructs another use case around whatever repository
    // the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeDocumentsUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new ChangeDocumentsUseCaseImpl_Factory(repositoryProvider);
  }

  public static ChangeDocumentsUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new ChangeDocumentsUseCaseImpl(repository);
  }
}
