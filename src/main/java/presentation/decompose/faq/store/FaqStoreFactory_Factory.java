/*
 * Builds FaqStoreFactory objects for Dagger from a StoreFactory provider and a FaqUseCase
 * provider. get queries both providers and hands the results to newInstance, which runs the
 * constructor.
 */
package presentation.decompose.faq.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.faq.FaqUseCase;

import javax.inject.Provider;

public final class FaqStoreFactory_Factory implements Factory<FaqStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FaqUseCase> faqUseCaseProvider;

  public FaqStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FaqUseCase> faqUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.faqUseCaseProvider = faqUseCaseProvider;
  }

  @Override
  public FaqStoreFactory get() {
    // Providers are asked in argument order on each call and nothing is held between calls.
    return newInstance(storeFactoryProvider.get(), faqUseCaseProvider.get());
  }

  public static FaqStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<FaqUseCase> faqUseCaseProvider) {
    return new FaqStoreFactory_Factory(storeFactoryProvider, faqUseCaseProvider);
  }

  /**
   * Lets callers build the store factory directly when both dependencies are already at hand.
   */
  public static FaqStoreFactory newInstance(StoreFactory storeFactory, FaqUseCase faqUseCase) {
    return new FaqStoreFactory(storeFactory, faqUseCase);
  }
}
