/*
 * Provides BottomNavigationStoreFactory instances built from eight dependencies: an MVIKotlin
 * StoreFactory, a DataStoreHelper, a profile-info use case, three transaction use cases for
 * orders, answers and goods, and use cases for news and materials. The constructor only stores the
 * eight providers. get asks each provider for a value in that fixed order and hands the results to
 * newInstance, which calls the BottomNavigationStoreFactory constructor. create is a static
 * alternative to the constructor, and newInstance lets a caller that already holds the eight
 * objects skip the providers.
 */
package component.bottom_nav.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.lanlaria.common_info.domain.usecase.get_materials.GetMaterialsUseCase;
import com.lanlaria.common_info.domain.usecase.get_news.GetNewsUseCase;
import com.lanlaria.common_info.domain.usecase.get_transaction_answers.GetTransactionAnswersUseCase;
import com.lanlaria.common_info.domain.usecase.get_transaction_goods.GetTransactionGoodsUseCase;
import com.lanlaria.common_info.domain.usecase.get_transaction_orders.GetTransactionOrdersUseCase;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.profileInfo.ProfileInfoUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationStoreFactory_Factory implements Factory<BottomNavigationStoreFactory> {
  // All eight providers are final and set once in the constructor. None is read until get runs, so
  // building this object does not trigger any dependency lookup.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<ProfileInfoUseCase> getProfileInfoUseCaseProvider;

  private final Provider<GetTransactionOrdersUseCase> getTransactionOrdersUseCaseProvider;

  private final Provider<GetTransactionAnswersUseCase> getTransactionAnswersUseCaseProvider;

  private final Provider<GetTransactionGoodsUseCase> getTransactionGoodsUseCaseProvider;

  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider;

  public BottomNavigationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<ProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<GetTransactionOrdersUseCase> getTransactionOrdersUseCaseProvider,
      Provider<GetTransactionAnswersUseCase> getTransactionAnswersUseCaseProvider,
      Provider<GetTransactionGoodsUseCase> getTransactionGoodsUseCaseProvider,
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
    this.getTransactionOrdersUseCaseProvider = getTransactionOrdersUseCaseProvider;
    this.getTransactionAnswersUseCaseProvider = getTransactionAnswersUseCaseProvider;
    this.getTransactionGoodsUseCaseProvider = getTransactionGoodsUseCaseProvider;
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.getMaterialsUseCaseProvider = getMaterialsUseCaseProvider;
  }

  // Each call resolves all eight providers again, from left to right in the order storeFactory,
  // dataStoreHelper, profile info, orders, answers, goods, news, materials. If any provider
  // throws, the remaining ones are not called and no store factory is built.
  @Override
  public BottomNavigationStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), dataStoreHelperProvider.get(), getProfileInfoUseCaseProvider.get(), getTransactionOrdersUseCaseProvider.get(), getTransactionAnswersUseCaseProvider.get(), getTransactionGoodsUseCaseProvider.get(), getNewsUseCaseProvider.get(), getMaterialsUseCaseProvider.get());
  }

  // Takes the same eight providers in the same order as the constructor and does nothing else.
  // Each provider has a distinct type, so passing them in the wrong order fails to compile instead
  // of wiring the wrong dependency.
  public static BottomNavigationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<ProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<GetTransactionOrdersUseCase> getTransactionOrdersUseCaseProvider,
      Provider<GetTransactionAnswersUseCase> getTransactionAnswersUseCaseProvider,
      Provider<GetTransactionGoodsUseCase> getTransactionGoodsUseCaseProvider,
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider) {
    return new BottomNavigationStoreFactory_Factory(storeFactoryProvider, dataStoreHelperProvider, getProfileInfoUseCaseProvider, getTransactionOrdersUseCaseProvider, getTransactionAnswersUseCaseProvider, getTransactionGoodsUseCaseProvider, getNewsUseCaseProvider, getMaterialsUseCaseProvider);
  }

  // Passes the eight objects straight to the BottomNavigationStoreFactory constructor without
  // checks, so null handling is whatever that constructor does.
  public static BottomNavigationStoreFactory newInstance(StoreFactory storeFactory,
      DataStoreHelper dataStoreHelper, ProfileInfoUseCase getProfileInfoUseCase,
      GetTransactionOrdersUseCase getTransactionOrdersUseCase,
      GetTransactionAnswersUseCase getTransactionAnswersUseCase,
      GetTransactionGoodsUseCase getTransactionGoodsUseCase, GetNewsUseCase getNewsUseCase,
      GetMaterialsUseCase getMaterialsUseCase) {
    return new BottomNavigationStoreFactory(storeFactory, dataStoreHelper, getProfileInfoUseCase, getTransactionOrdersUseCase, getTransactionAnswersUseCase, getTransactionGoodsUseCase, getNewsUseCase, getMaterialsUseCase);
  }
}
