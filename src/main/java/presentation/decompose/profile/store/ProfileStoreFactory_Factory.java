/*
 * Supplies ProfileStoreFactory for Dagger by resolving five providers: a StoreFactory, a
 * ProfileInfoUseCase, an UpdateProfileInfoUseCase, a SendEmailUseCase and a DataStoreHelper. Each
 * get call resolves all five in constructor order and builds a new ProfileStoreFactory through
 * newInstance, while whether the resolved dependencies are shared depends on the bindings behind
 * the providers. create and the public constructor only store the providers, so nothing is
 * resolved until get runs.
 */
package presentation.decompose.profile.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.profileInfo.ProfileInfoUseCase;
import domain.usecase.send_email.SendEmailUseCase;
import domain.usecase.updateProfileInfo.UpdateProfileInfoUseCase;

import javax.inject.Provider;

public final class ProfileStoreFactory_Factory implements Factory<ProfileStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ProfileInfoUseCase> profileInfoUseCaseProvider;

  private final Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  /**
   * Keeps the providers unresolved, so a binding that throws only surfaces later, when get calls
   * it.
   */
  public ProfileStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.profileInfoUseCaseProvider = profileInfoUseCaseProvider;
    this.updateProfileInfoUseCaseProvider = updateProfileInfoUseCaseProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ProfileStoreFactory get() {
    // Java evaluates arguments left to right, so storeFactoryProvider is called first and
    // dataStoreHelperProvider last; if one throws, the later ones are not called and no
    // ProfileStoreFactory is built.
    return newInstance(storeFactoryProvider.get(), profileInfoUseCaseProvider.get(), updateProfileInfoUseCaseProvider.get(), sendEmailUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static ProfileStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ProfileInfoUseCase> profileInfoUseCaseProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ProfileStoreFactory_Factory(storeFactoryProvider, profileInfoUseCaseProvider, updateProfileInfoUseCaseProvider, sendEmailUseCaseProvider, dataStoreHelperProvider);
  }

  public static ProfileStoreFactory newInstance(StoreFactory storeFactory,
      ProfileInfoUseCase profileInfoUseCase, UpdateProfileInfoUseCase updateProfileInfoUseCase,
      SendEmailUseCase sendEmailUseCase, DataStoreHelper dataStoreHelper) {
    return new ProfileStoreFactory(storeFactory, profileInfoUseCase, updateProfileInfoUseCase, sendEmailUseCase, dataStoreHelper);
  }
}
