/*
 * Assembles DefaultAuthComponent objects from sixteen injected dependencies plus three values
 * supplied by the caller. create or the constructor stores the providers. get resolves each one
 * and forwards the results, followed by the caller's values, to newInstance, which calls the
 * nineteen-argument DefaultAuthComponent constructor. DefaultAuthComponent_Factory_Impl calls get
 * to serve the DefaultAuthComponent.Factory interface. The constructor is positional, so the field
 * order, the create and constructor parameters, the provider calls in get and the newInstance
 * parameters must all list the sixteen dependencies in one identical order.
 */
package component.auth.component;

import com.arkivanov.decompose.ComponentContext;

import component.auth.store.AuthStoreFactory;

import datastore.DataStoreHelperImpl;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.login.component.LoginComponent;
import presentation.decompose.password_recovery.get_link.component.PassRecoveryComponent;
import presentation.decompose.password_recovery.link_sent.component.LinkSentComponent;
import presentation.decompose.registration.agreement.component.AgreementComponent;
import presentation.decompose.registration.animation.component.AnimationComponent;
import presentation.decompose.registration.email_confirmation.EmailConfirmationComponent;
import presentation.decompose.registration.email_password.component.EmailPasswordComponent;
import presentation.decompose.registration.identifier.component.RegisterIdentifierComponent;
import presentation.decompose.registration.knauf_reg_fields.component.KnaufRegFieldsComponent;
import presentation.decompose.registration.name_details.component.NameDetailsComponent;
import presentation.decompose.registration.phone_number.component.PhoneNumberComponent;
import presentation.decompose.registration.pincode.component.PinCodeComponent;
import presentation.decompose.registration.pincodeenter.component.AccessCodeComponent;
import presentation.decompose.registration.trading_point.component.TradingPointComponent;
import presentation.decompose.support.root.AuthSupportRootComponent;

/**
 * Holds sixteen providers: fifteen child-component factories plus the AuthStoreFactory. It does
 * not implement the single-argument Factory interface. DefaultAuthComponent also needs three
 * values that are only known at call time: the data store helper, the navigationMainScreen
 * callback and the component context. Those values come in through get and are appended after the
 * injected ones.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultAuthComponent_Factory {
  // Supplies LoginComponent.Factory, which becomes the first constructor argument of
  // DefaultAuthComponent.
  private final Provider<LoginComponent.Factory> loginComponentProvider;

  // Supplies AgreementComponent.Factory, the second constructor argument.
  private final Provider<AgreementComponent.Factory> registerAgreementComponentProvider;

  // Supplies NameDetailsComponent.Factory, the third constructor argument.
  private final Provider<NameDetailsComponent.Factory> registerNameDetailsComponentProvider;

  // Supplies PhoneNumberComponent.Factory, the fourth constructor argument.
  private final Provider<PhoneNumberComponent.Factory> registerPhoneNumberComponentProvider;

  // Supplies EmailPasswordComponent.Factory, the fifth constructor argument, passed on as
  // registerEmailPasswordFactory.
  private final Provider<EmailPasswordComponent.Factory> registerEmailPasswordProvider;

  // Supplies EmailConfirmationComponent.Factory, the sixth constructor argument.
  private final Provider<EmailConfirmationComponent.Factory> registerEmailConfirmationComponentProvider;

  // Supplies PassRecoveryComponent.Factory, the seventh constructor argument.
  private final Provider<PassRecoveryComponent.Factory> passRecoveryComponentProvider;

  // Supplies RegisterIdentifierComponent.Factory, the eighth constructor argument.
  private final Provider<RegisterIdentifierComponent.Factory> registerIdentifierComponentProvider;

  // Supplies KnaufRegFieldsComponent.Factory, the ninth constructor argument.
  private final Provider<KnaufRegFieldsComponent.Factory> knaufRegFieldsComponentProvider;

  // Supplies AuthSupportRootComponent.Factory, the tenth constructor argument.
  private final Provider<AuthSupportRootComponent.Factory> authSupportRootComponentProvider;

  // Supplies PinCodeComponent.Factory, the eleventh constructor argument.
  private final Provider<PinCodeComponent.Factory> pinCodeComponentProvider;

  // Supplies AccessCodeComponent.Factory, not PinCodeComponent.Factory; it is the twelfth
  // constructor argument and is passed on as pinCodeEnterFactory.
  private final Provider<AccessCodeComponent.Factory> pinCodeEnterProvider;

  // Supplies TradingPointComponent.Factory, the thirteenth constructor argument.
  private final Provider<TradingPointComponent.Factory> tradingPointComponentProvider;

  // Supplies LinkSentComponent.Factory, the fourteenth constructor argument.
  private final Provider<LinkSentComponent.Factory> linkSentComponentProvider;

  // The one dependency that is not a child-component factory sits fifteenth, between the link-sent
  // and animation factories rather than at the end of the injected list.
  private final Provider<AuthStoreFactory> authStoreFactoryProvider;

  // Supplies AnimationComponent.Factory, the sixteenth and last injected argument; the three
  // caller-supplied values follow it.
  private final Provider<AnimationComponent.Factory> animationComponentProvider;

  // Only stores the providers and calls none of them, so building this factory creates no child
  // factory and no store factory until get runs.
  public DefaultAuthComponent_Factory(Provider<LoginComponent.Factory> loginComponentProvider,
      Provider<AgreementComponent.Factory> registerAgreementComponentProvider,
      Provider<NameDetailsComponent.Factory> registerNameDetailsComponentProvider,
      Provider<PhoneNumberComponent.Factory> registerPhoneNumberComponentProvider,
      Provider<EmailPasswordComponent.Factory> registerEmailPasswordProvider,
      Provider<EmailConfirmationComponent.Factory> registerEmailConfirmationComponentProvider,
      Provider<PassRecoveryComponent.Factory> passRecoveryComponentProvider,
      Provider<RegisterIdentifierComponent.Factory> registerIdentifierComponentProvider,
      Provider<KnaufRegFieldsComponent.Factory> knaufRegFieldsComponentProvider,
      Provider<AuthSupportRootComponent.Factory> authSupportRootComponentProvider,
      Provider<PinCodeComponent.Factory> pinCodeComponentProvider,
      Provider<AccessCodeComponent.Factory> pinCodeEnterProvider,
      Provider<TradingPointComponent.Factory> tradingPointComponentProvider,
      Provider<LinkSentComponent.Factory> linkSentComponentProvider,
      Provider<AuthStoreFactory> authStoreFactoryProvider,
      Provider<AnimationComponent.Factory> animationComponentProvider) {
    this.loginComponentProvider = loginComponentProvider;
    this.registerAgreementComponentProvider = registerAgreementComponentProvider;
    this.registerNameDetailsComponentProvider = registerNameDetailsComponentProvider;
    this.registerPhoneNumberComponentProvider = registerPhoneNumberComponentProvider;
    this.registerEmailPasswordProvider = registerEmailPasswordProvider;
    this.registerEmailConfirmationComponentProvider = registerEmailConfirmationComponentProvider;
    this.passRecoveryComponentProvider = passRecoveryComponentProvider;
    this.registerIdentifierComponentProvider = registerIdentifierComponentProvider;
    this.knaufRegFieldsComponentProvider = knaufRegFieldsComponentProvider;
    this.authSupportRootComponentProvider = authSupportRootComponentProvider;
    this.pinCodeComponentProvider = pinCodeComponentProvider;
    this.pinCodeEnterProvider = pinCodeEnterProvider;
    this.tradingPointComponentProvider = tradingPointComponentProvider;
    this.linkSentComponentProvider = linkSentComponentProvider;
    this.authStoreFactoryProvider = authStoreFactoryProvider;
    this.animationComponentProvider = animationComponentProvider;
  }

  // Every call asks all sixteen providers again and builds a new DefaultAuthComponent. Whether
  // successive components share child factories therefore depends on how those providers are
  // scoped. The three caller values are passed through as given, and nothing in this class checks
  // them for null.
  public DefaultAuthComponent get(DataStoreHelperImpl dataStoreHelperImpl,
      Function0<Unit> navigationMainScreen, ComponentContext componentContext) {
    // The order must match the DefaultAuthComponent constructor. The sixteen injected values go
    // first, then dataStoreHelperImpl, navigationMainScreen and componentContext. get's own
    // parameter order differs from invoke in DefaultAuthComponent_Factory_Impl, which reorders
    // them.
    return newInstance(loginComponentProvider.get(), registerAgreementComponentProvider.get(), registerNameDetailsComponentProvider.get(), registerPhoneNumberComponentProvider.get(), registerEmailPasswordProvider.get(), registerEmailConfirmationComponentProvider.get(), passRecoveryComponentProvider.get(), registerIdentifierComponentProvider.get(), knaufRegFieldsComponentProvider.get(), authSupportRootComponentProvider.get(), pinCodeComponentProvider.get(), pinCodeEnterProvider.get(), tradingPointComponentProvider.get(), linkSentComponentProvider.get(), authStoreFactoryProvider.get(), animationComponentProvider.get(), dataStoreHelperImpl, navigationMainScreen, componentContext);
  }

  // Static equivalent of the constructor, taking the same sixteen providers in the same order. Its
  // result is the kind of object DefaultAuthComponent_Factory_Impl.create expects as its delegate.
  public static DefaultAuthComponent_Factory create(
      Provider<LoginComponent.Factory> loginComponentProvider,
      Provider<AgreementComponent.Factory> registerAgreementComponentProvider,
      Provider<NameDetailsComponent.Factory> registerNameDetailsComponentProvider,
      Provider<PhoneNumberComponent.Factory> registerPhoneNumberComponentProvider,
      Provider<EmailPasswordComponent.Factory> registerEmailPasswordProvider,
      Provider<EmailConfirmationComponent.Factory> registerEmailConfirmationComponentProvider,
      Provider<PassRecoveryComponent.Factory> passRecoveryComponentProvider,
      Provider<RegisterIdentifierComponent.Factory> registerIdentifierComponentProvider,
      Provider<KnaufRegFieldsComponent.Factory> knaufRegFieldsComponentProvider,
      Provider<AuthSupportRootComponent.Factory> authSupportRootComponentProvider,
      Provider<PinCodeComponent.Factory> pinCodeComponentProvider,
      Provider<AccessCodeComponent.Factory> pinCodeEnterProvider,
      Provider<TradingPointComponent.Factory> tradingPointComponentProvider,
      Provider<LinkSentComponent.Factory> linkSentComponentProvider,
      Provider<AuthStoreFactory> authStoreFactoryProvider,
      Provider<AnimationComponent.Factory> animationComponentProvider) {
    return new DefaultAuthComponent_Factory(loginComponentProvider, registerAgreementComponentProvider, registerNameDetailsComponentProvider, registerPhoneNumberComponentProvider, registerEmailPasswordProvider, registerEmailConfirmationComponentProvider, passRecoveryComponentProvider, registerIdentifierComponentProvider, knaufRegFieldsComponentProvider, authSupportRootComponentProvider, pinCodeComponentProvider, pinCodeEnterProvider, tradingPointComponentProvider, linkSentComponentProvider, authStoreFactoryProvider, animationComponentProvider);
  }

  // Builds the component directly from ready values, without providers. Callers must keep
  // constructor order: authStoreFactory goes fifteenth rather than last, and dataStoreHelperImpl,
  // navigationMainScreen and componentContext close the list in that order.
  public static DefaultAuthComponent newInstance(LoginComponent.Factory loginComponentFactory,
      AgreementComponent.Factory registerAgreementComponentFactory,
      NameDetailsComponent.Factory registerNameDetailsComponentFactory,
      PhoneNumberComponent.Factory registerPhoneNumberComponentFactory,
      EmailPasswordComponent.Factory registerEmailPasswordFactory,
      EmailConfirmationComponent.Factory registerEmailConfirmationComponentFactory,
      PassRecoveryComponent.Factory passRecoveryComponentFactory,
      RegisterIdentifierComponent.Factory registerIdentifierComponentFactory,
      KnaufRegFieldsComponent.Factory knaufRegFieldsComponentFactory,
      AuthSupportRootComponent.Factory authSupportRootComponentFactory,
      PinCodeComponent.Factory pinCodeComponentFactory,
      AccessCodeComponent.Factory pinCodeEnterFactory,
      TradingPointComponent.Factory tradingPointComponentFactory,
      LinkSentComponent.Factory linkSentComponentFactory, AuthStoreFactory authStoreFactory,
      AnimationComponent.Factory animationComponentFactory,
      DataStoreHelperImpl dataStoreHelperImpl, Function0<Unit> navigationMainScreen,
      ComponentContext componentContext) {
    return new DefaultAuthComponent(loginComponentFactory, registerAgreementComponentFactory, registerNameDetailsComponentFactory, registerPhoneNumberComponentFactory, registerEmailPasswordFactory, registerEmailConfirmationComponentFactory, passRecoveryComponentFactory, registerIdentifierComponentFactory, knaufRegFieldsComponentFactory, authSupportRootComponentFactory, pinCodeComponentFactory, pinCodeEnterFactory, tradingPointComponentFactory, linkSentComponentFactory, authStoreFactory, animationComponentFactory, dataStoreHelperImpl, navigationMainScreen, componentContext);
  }
}
