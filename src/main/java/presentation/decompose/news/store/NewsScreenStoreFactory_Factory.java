/*
 * Supplies NewsScreenStoreFactory instances for injection: the three providers are held from
 * construction, and get pulls one value from each and passes them to newInstance, which calls the
 * constructor. create is the static entry that builds this factory from providers, while
 * newInstance lets callers that already hold the three dependencies skip the providers.
 */
package presentation.decompose.news.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.news_use_case.NewsUseCase;

import javax.inject.Provider;

public final class NewsScreenStoreFactory_Factory implements Factory<NewsScreenStoreFactory> {
  private final Provider<NewsUseCase> newsUseCaseProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public NewsScreenStoreFactory_Factory(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public NewsScreenStoreFactory get() {
    // Providers are read in constructor order, use case first; each call yields a new
    // NewsScreenStoreFactory even if the providers return shared objects.
    return newInstance(newsUseCaseProvider.get(), storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static NewsScreenStoreFactory_Factory create(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new NewsScreenStoreFactory_Factory(newsUseCaseProvider, storeFactoryProvider, dataStoreHelperProvider);
  }

  public static NewsScreenStoreFactory newInstance(NewsUseCase newsUseCase,
      StoreFactory storeFactory, DataStoreHelper dataStoreHelper) {
    return new NewsScreenStoreFactory(newsUseCase, storeFactory, dataStoreHelper);
  }
}
