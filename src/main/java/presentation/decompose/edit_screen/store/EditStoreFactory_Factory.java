/*
 * Builds EditStoreFactory objects for Dagger from a StoreFactory provider and a
 * ChangePasswordUseCase provider. get queries both providers and passes the results to
 * newInstance, which calls the constructor. DefaultEditComponent_Factory depends on these store
 * factories through a provider.
 */
package presentation.decompose.edit_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.changePassword.ChangePasswordUseCase;

import javax.inject.Provider;

public final class EditStoreFactory_Factory implements Factory<EditStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public EditStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public EditStoreFactory get() {
    // Nothing is cached here; whether repeated calls share a use case or a StoreFactory is decided
    // by the providers.
    return newInstance(storeFactoryProvider.get(), changePasswordUseCaseProvider.get());
  }

  public static EditStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new EditStoreFactory_Factory(storeFactoryProvider, changePasswordUseCaseProvider);
  }

  public static EditStoreFactory newInstance(StoreFactory storeFactory,
      ChangePasswordUseCase changePasswordUseCase) {
    // Lets callers build the store factory directly when both dependencies are already at hand.
    return new EditStoreFactory(storeFactory, changePasswordUseCase);
  }
}
