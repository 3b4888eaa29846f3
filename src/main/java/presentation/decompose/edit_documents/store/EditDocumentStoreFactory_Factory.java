/*
 * Builds EditDocumentStoreFactory objects for Dagger from a StoreFactory provider and a
 * ChangeDocumentsUseCase provider. get pulls one value from each provider and passes them to
 * newInstance, which just calls the constructor. The component factory in the edit_documents
 * component package receives these store factories through its own provider.
 */
package presentation.decompose.edit_documents.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.changeDocuments.ChangeDocumentsUseCase;

import javax.inject.Provider;

public final class EditDocumentStoreFactory_Factory implements Factory<EditDocumentStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ChangeDocumentsUseCase> changeDocumentsUseCaseProvider;

  public EditDocumentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChangeDocumentsUseCase> changeDocumentsUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.changeDocumentsUseCaseProvider = changeDocumentsUseCaseProvider;
  }

  @Override
  public EditDocumentStoreFactory get() {
    // Both providers are queried on every call in argument order, with no local caching, so each
    // result reflects the providers' scoping.
    return newInstance(storeFactoryProvider.get(), changeDocumentsUseCaseProvider.get());
  }

  public static EditDocumentStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ChangeDocumentsUseCase> changeDocumentsUseCaseProvider) {
    return new EditDocumentStoreFactory_Factory(storeFactoryProvider, changeDocumentsUseCaseProvider);
  }

  public static EditDocumentStoreFactory newInstance(StoreFactory storeFactory,
      ChangeDocumentsUseCase changeDocumentsUseCase) {
    // Lets callers build the store factory directly when both dependencies are already at hand.
    return new EditDocumentStoreFactory(storeFactory, changeDocumentsUseCase);
  }
}
