/*
 * Supplies NotificationStoreFactory instances for injection: get reads the StoreFactory and
 * NotificationUseCase providers once each and passes both to newInstance, which calls the
 * constructor. create builds this factory from the two providers.
 */
package presentation.decompose.notification.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.notification.NotificationUseCase;

import javax.inject.Provider;

public final class NotificationStoreFactory_Factory implements Factory<NotificationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationStoreFactory get() {
    // Unlike the news store factories, StoreFactory comes first here, matching this constructor's
    // order.
    return newInstance(storeFactoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static NotificationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationStoreFactory_Factory(storeFactoryProvider, notificationUseCaseProvider);
  }

  /**
   * Each call constructs a new NotificationStoreFactory; it can be called directly when both
   * dependencies are already held.
   */
  public static NotificationStoreFactory newInstance(StoreFactory storeFactory,
      NotificationUseCase notificationUseCase) {
    return new NotificationStoreFactory(storeFactory, notificationUseCase);
  }
}
