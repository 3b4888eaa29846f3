/*
 * Supplies NewsMaterialsMainScreenStoreFactory instances for injection from four providers: the
 * news use case, the materials use case, the MVIKotlin StoreFactory and DataStoreHelper. get reads
 * each provider once, in that order, and hands the values to newInstance, which calls the
 * constructor; create builds this factory from the same four providers, and newInstance can be
 * used directly when the dependencies are already at hand.
 */
package presentation.decompose.news_materials.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.use_case.materials_use_case.MaterialsUseCase;
import domain.use_case.news_use_case.NewsUseCase;

import javax.inject.Provider;

public final class NewsMaterialsMainScreenStoreFactory_Factory implements Factory<NewsMaterialsMainScreenStoreFactory> {
  private final Provider<NewsUseCase> newsUseCaseProvider;

  private final Provider<MaterialsUseCase> materialsUseCaseProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public NewsMaterialsMainScreenStoreFactory_Factory(Provider<NewsUseCase> newsUseCaseProvider,
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.materialsUseCaseProvider = materialsUseCaseProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public NewsMaterialsMainScreenStoreFactory get() {
    // Calling get twice gives two distinct store factories, while whether their dependencies are
    // shared depends on how each provider is scoped.
    return newInstance(newsUseCaseProvider.get(), materialsUseCaseProvider.get(), storeFactoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static NewsMaterialsMainScreenStoreFactory_Factory create(
      Provider<NewsUseCase> newsUseCaseProvider,
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new NewsMaterialsMainScreenStoreFactory_Factory(newsUseCaseProvider, materialsUseCaseProvider, storeFactoryProvider, dataStoreHelperProvider);
  }

  /**
   * The parameter order must follow the constructor; the four types differ, so a swap would not
   * compile.
   */
  public static NewsMaterialsMainScreenStoreFactory newInstance(NewsUseCase newsUseCase,
      MaterialsUseCase materialsUseCase, StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper) {
    return new NewsMaterialsMainScreenStoreFactory(newsUseCase, materialsUseCase, storeFactory, dataStoreHelper);
  }
}
