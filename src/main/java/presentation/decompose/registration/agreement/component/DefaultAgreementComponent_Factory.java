/*
 * Builds DefaultAgreementComponent objects by joining one injected dependency, the
 * AgreementStoreFactory, with two callbacks and a ComponentContext given at call time. It does not
 * implement Dagger's Factory because its get takes arguments, and
 * DefaultAgreementComponent_Factory_Impl wraps it to serve as DefaultAgreementComponent.Factory.
 */
package presentation.decompose.registration.agreement.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.agreement.store.AgreementStoreFactory;

public final class DefaultAgreementComponent_Factory {
  private final Provider<AgreementStoreFactory> agreementStoreFactoryProvider;

  public DefaultAgreementComponent_Factory(
      Provider<AgreementStoreFactory> agreementStoreFactoryProvider) {
    this.agreementStoreFactoryProvider = agreementStoreFactoryProvider;
  }

  public DefaultAgreementComponent get(Function0<Unit> nextClick, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    // A new AgreementStoreFactory is requested from the provider on each call. nextClick,
    // navBackStack and the context are then passed on in that order.
    return newInstance(agreementStoreFactoryProvider.get(), nextClick, navBackStack, componentContext);
  }

  public static DefaultAgreementComponent_Factory create(
      Provider<AgreementStoreFactory> agreementStoreFactoryProvider) {
    return new DefaultAgreementComponent_Factory(agreementStoreFactoryProvider);
  }

  public static DefaultAgreementComponent newInstance(AgreementStoreFactory agreementStoreFactory,
      Function0<Unit> nextClick, Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultAgreementComponent(agreementStoreFactory, nextClick, navBackStack, componentContext);
  }
}
