/*
 * Produces SettingsStoreFactory instances from four dependencies: a StoreFactory, the profile-info
 * and change-avatar use cases, and a DataStoreHelper. The constructor and create only keep the
 * providers. get queries each one in turn and passes the results to newInstance, which calls the
 * constructor, so every get yields a new SettingsStoreFactory.
 */
package presentation.decompose.settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.changeAvatar.ChangeAvatarUseCase;
import domain.usecase.profileInfo.ProfileInfoUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsStoreFactory_Factory implements Factory<SettingsStoreFactory> {
  // Provider for the MVIKotlin StoreFactory, which is the first argument of every construction.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ProfileInfoUseCase> profileInfoUseCaseProvider;

  private final Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider;

  // This is the last provider queried in get; its result fills the constructor's final parameter.
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public SettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider,
      Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.profileInfoUseCaseProvider = profileInfoUseCaseProvider;
    this.changeAvatarUseCaseProvider = changeAvatarUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public SettingsStoreFactory get() {
    // Provider order matches the constructor's parameter order, and the four types differ, so a
    // misordering here would not compile.
    return newInstance(storeFactoryProvider.get(), profileInfoUseCaseProvider.get(), changeAvatarUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static SettingsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider,
      Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new SettingsStoreFactory_Factory(storeFactoryProvider, profileInfoUseCaseProvider, changeAvatarUseCaseProvider, dataStoreHelperProvider);
  }

  // Builds directly from already resolved values, for callers that hold them.
  public static SettingsStoreFactory newInstance(StoreFactory storeFactory,
      ProfileInfoUseCase profileInfoUseCase, ChangeAvatarUseCase changeAvatarUseCase,
      DataStoreHelper dataStoreHelper) {
    return new SettingsStoreFactory(storeFactory, profileInfoUseCase, changeAvatarUseCase, dataStoreHelper);
  }
}
