/*
 * Supplies TradingPointStoreFactory objects through Dagger's Factory interface. It holds Providers
 * for a StoreFactory, a UserInfoFacade and a GetTradingPointListUseCase. get resolves all three on
 * every call and passes them to newInstance, which calls the TradingPointStoreFactory constructor;
 * create builds the factory from the three Providers. DefaultTradingPointComponent_Factory takes a
 * Provider of this result type.
 */
package presentation.decompose.registration.trading_point.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.usecase.trading_point.GetTradingPointListUseCase;

import javax.inject.Provider;

import presentation.facade.UserInfoFacade;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradingPointStoreFactory_Factory implements Factory<TradingPointStoreFactory> {
  // Providers are kept instead of values, so each get can observe whatever instance the bindings
  // currently supply.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserInfoFacade> userInfoFacadeProvider;

  private final Provider<GetTradingPointListUseCase> getTradingPointListUseCaseProvider;

  public TradingPointStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserInfoFacade> userInfoFacadeProvider,
      Provider<GetTradingPointListUseCase> getTradingPointListUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.userInfoFacadeProvider = userInfoFacadeProvider;
    this.getTradingPointListUseCaseProvider = getTradingPointListUseCaseProvider;
  }

  @Override
  public TradingPointStoreFactory get() {
    // The three Provider.get calls run in argument order, and an exception from any of them aborts
    // construction and propagates.
    return newInstance(storeFactoryProvider.get(), userInfoFacadeProvider.get(), getTradingPointListUseCaseProvider.get());
  }

  public static TradingPointStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UserInfoFacade> userInfoFacadeProvider,
      Provider<GetTradingPointListUseCase> getTradingPointListUseCaseProvider) {
    return new TradingPointStoreFactory_Factory(storeFactoryProvider, userInfoFacadeProvider, getTradingPointListUseCaseProvider);
  }

  // Usable without Providers; the arguments go straight to the constructor in the same order.
  public static TradingPointStoreFactory newInstance(StoreFactory storeFactory,
      UserInfoFacade userInfoFacade,
      GetTradingPointListUseCase getTradingPointListUseCase) {
    return new TradingPointStoreFactory(storeFactory, userInfoFacade, getTradingPointListUseCase);
  }
}
