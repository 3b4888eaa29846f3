/*
 * Supplies CodeStoreFactory objects to a Dagger graph from four providers: the StoreFactory, the
 * confirm-code and send-email use cases, and DataStoreHelper. create builds this factory. get
 * resolves each provider and passes the values to newInstance, which calls the constructor.
 * Nothing is cached, so each get yields a new CodeStoreFactory whose dependencies are shared only
 * if their providers are scoped.
 */
package presentation.decompose.code.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import datastore.DataStoreHelper;

import domain.usecase.confirm_code.ConfirmCodeUseCase;
import domain.usecase.send_email.SendEmailUseCase;

import javax.inject.Provider;

public final class CodeStoreFactory_Factory implements Factory<CodeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ConfirmCodeUseCase> confirmCodeUseCaseProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public CodeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ConfirmCodeUseCase> confirmCodeUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.confirmCodeUseCaseProvider = confirmCodeUseCaseProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public CodeStoreFactory get() {
    // Providers are resolved in constructor order; a provider that throws ends the call before any
    // CodeStoreFactory exists.
    return newInstance(storeFactoryProvider.get(), confirmCodeUseCaseProvider.get(), sendEmailUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static CodeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ConfirmCodeUseCase> confirmCodeUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new CodeStoreFactory_Factory(storeFactoryProvider, confirmCodeUseCaseProvider, sendEmailUseCaseProvider, dataStoreHelperProvider);
  }

  /**
   * A static path taking already-resolved values in constructor order, used by get and usable
   * without providers.
   */
  public static CodeStoreFactory newInstance(StoreFactory storeFactory,
      ConfirmCodeUseCase confirmCodeUseCase, SendEmailUseCase sendEmailUseCase,
      DataStoreHelper dataStoreHelper) {
    return new CodeStoreFactory(storeFactory, confirmCodeUseCase, sendEmailUseCase, dataStoreHelper);
  }
}
