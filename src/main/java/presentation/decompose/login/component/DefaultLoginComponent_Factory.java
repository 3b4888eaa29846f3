/*
 * Builds DefaultLoginComponent instances from two injected dependencies, a LoginStoreFactory and a
 * DataStoreHelper, plus five navigation callbacks and a ComponentContext given per call. get
 * resolves both providers, in that order, each time and hands all eight values to newInstance,
 * which invokes the constructor in the same positional order.
 */
package presentation.decompose.login.component;

import com.arkivanov.decompose.ComponentContext;

import datastore.DataStoreHelper;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.login.store.LoginStoreFactory;

public final class DefaultLoginComponent_Factory {
  private final Provider<LoginStoreFactory> loginStoreFactoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public DefaultLoginComponent_Factory(Provider<LoginStoreFactory> loginStoreFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.loginStoreFactoryProvider = loginStoreFactoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * The five navigation callbacks share the type Function0<Unit>, so they bind only by position:
   * navigateRegistration, navigateRecoveryPassword, navigateIdentifier, navigateSupport,
   * navigatePinCode; swapping two still compiles but wires the wrong screen.
   */
  public DefaultLoginComponent get(Function0<Unit> navigateRegistration, Function0<Unit> navigateRecoveryPassword,
      Function0<Unit> navigateIdentifier, Function0<Unit> navigateSupport, Function0<Unit> navigatePinCode,
      ComponentContext componentContext) {
    return newInstance(loginStoreFactoryProvider.get(), dataStoreHelperProvider.get(), navigateRegistration, navigateRecoveryPassword, navigateIdentifier, navigateSupport, navigatePinCode, componentContext);
  }

  public static DefaultLoginComponent_Factory create(
      Provider<LoginStoreFactory> loginStoreFactoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new DefaultLoginComponent_Factory(loginStoreFactoryProvider, dataStoreHelperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a component can be built without any providers;
   * argument order mirrors the constructor.
   */
  public static DefaultLoginComponent newInstance(LoginStoreFactory loginStoreFactory,
      DataStoreHelper dataStoreHelper, Function0<Unit> navigateRegistration, Function0<Unit> navigateRecoveryPassword,
      Function0<Unit> navigateIdentifier, Function0<Unit> navigateSupport, Function0<Unit> navigatePinCode,
      ComponentContext componentContext) {
    return new DefaultLoginComponent(loginStoreFactory, dataStoreHelper, navigateRegistration, navigateRecoveryPassword, navigateIdentifier, navigateSupport, navigatePinCode, componentContext);
  }
}
