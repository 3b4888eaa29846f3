/*
 * Builds DocumentStoreFactory objects for Dagger from two providers, one supplying the
 * StoreFactory and one the ProfileInfoUseCase. get asks both providers and hands their values to
 * newInstance, which runs the constructor. create is the usual entry for wiring the factory
 * itself.
 */
package presentation.decompose.documents.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.profileInfo.ProfileInfoUseCase;

import javax.inject.Provider;

public final class DocumentStoreFactory_Factory implements Factory<DocumentStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ProfileInfoUseCase> profileInfoUseCaseProvider;

  public DocumentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.profileInfoUseCaseProvider = profileInfoUseCaseProvider;
  }

  @Override
  public DocumentStoreFactory get() {
    // Each call queries both providers, left to right, and caches nothing here, so instance
    // sharing depends only on how the providers are scoped.
    return newInstance(storeFactoryProvider.get(), profileInfoUseCaseProvider.get());
  }

  public static DocumentStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider) {
    return new DocumentStoreFactory_Factory(storeFactoryProvider, profileInfoUseCaseProvider);
  }

  /**
   * Runs the constructor directly, for callers that already hold both dependencies.
   */
  public static DocumentStoreFactory newInstance(StoreFactory storeFactory,
      ProfileInfoUseCase profileInfoUseCase) {
    return new DocumentStoreFactory(storeFactory, profileInfoUseCase);
  }
}
