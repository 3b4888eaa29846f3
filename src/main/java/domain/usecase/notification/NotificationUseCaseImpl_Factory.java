/*
 * Supplies NotificationUseCaseImpl to Dagger. get() draws a ProfileInfoRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor.
 */
package domain.usecase.notification;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public NotificationUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new NotificationUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can construct the use case through this method without
   * any Provider.
   */
  public static NotificationUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new NotificationUseCaseImpl(repository);
  }
}
