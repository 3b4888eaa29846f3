/*
 * Builds DefaultSettingsRootComponent instances by pairing thirteen injected screen-component
 * factories with values known only at call time: a SettingsNavigationOption, three Function0<Unit>
 * callbacks and a ComponentContext. Each factory sits behind a javax.inject Provider and is pulled
 * only when get runs, so constructing this class does no resolution work. get fetches every
 * provider, then hands the results and the runtime arguments to the static newInstance, which
 * calls the DefaultSettingsRootComponent constructor directly. create is a static alias for the
 * constructor, and DefaultSettingsRootComponent_Factory_Impl adapts this class to
 * DefaultSettingsRootComponent.Factory.
 */
package component.settings;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.SettingsNavigationOption;

import presentation.decompose.bank_details.component.BankDetailsComponent;
import presentation.decompose.bank_edit.component.BankEditComponent;
import presentation.decompose.code.component.CodeComponent;
import presentation.decompose.documents.component.DocumentComponent;
import presentation.decompose.edit_documents.component.EditDocumentComponent;
import presentation.decompose.edit_screen.component.EditComponent;
import presentation.decompose.faq.component.FaqComponent;
import presentation.decompose.notification.component.NotificationComponent;
import presentation.decompose.profile.component.ProfileComponent;
import presentation.decompose.security.component.SecurityComponent;
import presentation.decompose.settings.component.SettingsComponent;
import presentation.decompose.terms_and_policy.component.PolicyAndTermsComponent;
import presentation.decompose.theme.component.ThemeComponent;

/**
 * Every field is final and set once, so one factory object can serve any number of get calls.
 */
public final class DefaultSettingsRootComponent_Factory {
  private final Provider<SettingsComponent.Factory> settingsComponentProvider;

  private final Provider<ProfileComponent.Factory> profileComponentProvider;

  private final Provider<DocumentComponent.Factory> documentComponentProvider;

  private final Provider<SecurityComponent.Factory> securityComponentProvider;

  private final Provider<BankDetailsComponent.Factory> bankDetailsComponentProvider;

  private final Provider<ThemeComponent.Factory> themeComponentProvider;

  /**
   * Field names do not always match their types: this one holds EditComponent.Factory, and its
   * value goes into the slot named editPasswordComponentFactory, so wiring follows position and
   * type rather than the name.
   */
  private final Provider<EditComponent.Factory> editPasswordComponentProvider;

  private final Provider<EditDocumentComponent.Factory> editDocumentsComponentProvider;

  private final Provider<FaqComponent.Factory> faqComponentProvider;

  private final Provider<NotificationComponent.Factory> notificationComponentProvider;

  private final Provider<PolicyAndTermsComponent.Factory> policyAndTermsComponentProvider;

  private final Provider<CodeComponent.Factory> codeComponentProvider;

  /**
   * Holds a BankEditComponent.Factory despite the editBankDetails name; it is the last of the
   * thirteen providers and stays last in every argument list below.
   */
  private final Provider<BankEditComponent.Factory> editBankDetailsComponentProvider;

  /**
   * Stores the thirteen providers without calling get on any of them, so a provider that fails is
   * only noticed on the first get call. The thirteen provider types all differ, so a misordered
   * argument here fails to compile, unlike the callback arguments of get.
   */
  public DefaultSettingsRootComponent_Factory(
      Provider<SettingsComponent.Factory> settingsComponentProvider,
      Provider<ProfileComponent.Factory> profileComponentProvider,
      Provider<DocumentComponent.Factory> documentComponentProvider,
      Provider<SecurityComponent.Factory> securityComponentProvider,
      Provider<BankDetailsComponent.Factory> bankDetailsComponentProvider,
      Provider<ThemeComponent.Factory> themeComponentProvider,
      Provider<EditComponent.Factory> editPasswordComponentProvider,
      Provider<EditDocumentComponent.Factory> editDocumentsComponentProvider,
      Provider<FaqComponent.Factory> faqComponentProvider,
      Provider<NotificationComponent.Factory> notificationComponentProvider,
      Provider<PolicyAndTermsComponent.Factory> policyAndTermsComponentProvider,
      Provider<CodeComponent.Factory> codeComponentProvider,
      Provider<BankEditComponent.Factory> editBankDetailsComponentProvider) {
    this.settingsComponentProvider = settingsComponentProvider;
    this.profileComponentProvider = profileComponentProvider;
    this.documentComponentProvider = documentComponentProvider;
    this.securityComponentProvider = securityComponentProvider;
    this.bankDetailsComponentProvider = bankDetailsComponentProvider;
    this.themeComponentProvider = themeComponentProvider;
    this.editPasswordComponentProvider = editPasswordComponentProvider;
    this.editDocumentsComponentProvider = editDocumentsComponentProvider;
    this.faqComponentProvider = faqComponentProvider;
    this.notificationComponentProvider = notificationComponentProvider;
    this.policyAndTermsComponentProvider = policyAndTermsComponentProvider;
    this.codeComponentProvider = codeComponentProvider;
    this.editBankDetailsComponentProvider = editBankDetailsComponentProvider;
  }

  /**
   * Every call runs get() on all thirteen providers. Whether the factories are shared or new
   * depends on their bindings. The three Function0<Unit> callbacks share one type, so reordering
   * navBack, onGoOutClick and submit still compiles but sends each action to the wrong
   * handler.
   */
  public DefaultSettingsRootComponent get(SettingsNavigationOption navigationOption,
      Function0<Unit> navBack, Function0<Unit> onGoOutClick,
      Function0<Unit> submit, ComponentContext componentContext) {
    // Resolves the providers in field order, settings first and editBankDetails last, then appends
    // the runtime values; the component receives navBack, onGoOutClick and submit in exactly this
    // order, with componentContext last.
    return newInstance(settingsComponentProvider.get(), profileComponentProvider.get(), documentComponentProvider.get(), securityComponentProvider.get(), bankDetailsComponentProvider.get(), themeComponentProvider.get(), editPasswordComponentProvider.get(), editDocumentsComponentProvider.get(), faqComponentProvider.get(), notificationComponentProvider.get(), policyAndTermsComponentProvider.get(), codeComponentProvider.get(), editBankDetailsComponentProvider.get(), navigationOption, navBack, onGoOutClick, submit, componentContext);
  }

  /**
   * Static counterpart to the constructor with the same thirteen parameters in the same order; it
   * adds no checks or caching, so each call yields a separate factory object.
   */
  public static DefaultSettingsRootComponent_Factory create(
      Provider<SettingsComponent.Factory> settingsComponentProvider,
      Provider<ProfileComponent.Factory> profileComponentProvider,
      Provider<DocumentComponent.Factory> documentComponentProvider,
      Provider<SecurityComponent.Factory> securityComponentProvider,
      Provider<BankDetailsComponent.Factory> bankDetailsComponentProvider,
      Provider<ThemeComponent.Factory> themeComponentProvider,
      Provider<EditComponent.Factory> editPasswordComponentProvider,
      Provider<EditDocumentComponent.Factory> editDocumentsComponentProvider,
      Provider<FaqComponent.Factory> faqComponentProvider,
      Provider<NotificationComponent.Factory> notificationComponentProvider,
      Provider<PolicyAndTermsComponent.Factory> policyAndTermsComponentProvider,
      Provider<CodeComponent.Factory> codeComponentProvider,
      Provider<BankEditComponent.Factory> editBankDetailsComponentProvider) {
    return new DefaultSettingsRootComponent_Factory(settingsComponentProvider, profileComponentProvider, documentComponentProvider, securityComponentProvider, bankDetailsComponentProvider, themeComponentProvider, editPasswordComponentProvider, editDocumentsComponentProvider, faqComponentProvider, notificationComponentProvider, policyAndTermsComponentProvider, codeComponentProvider, editBankDetailsComponentProvider);
  }

  /**
   * Skips the providers entirely and forwards already-resolved factories plus the runtime values
   * straight to the DefaultSettingsRootComponent constructor. Callers that already hold factory
   * instances can use it directly; get uses it after its thirteen get() calls.
   */
  public static DefaultSettingsRootComponent newInstance(
      SettingsComponent.Factory settingsComponentFactory,
      ProfileComponent.Factory profileComponentFactory,
      DocumentComponent.Factory documentComponentFactory,
      SecurityComponent.Factory securityComponentFactory,
      BankDetailsComponent.Factory bankDetailsComponentFactory,
      ThemeComponent.Factory themeComponentFactory,
      EditComponent.Factory editPasswordComponentFactory,
      EditDocumentComponent.Factory editDocumentsComponentFactory,
      FaqComponent.Factory faqComponentFactory,
      NotificationComponent.Factory notificationComponentFactory,
      PolicyAndTermsComponent.Factory policyAndTermsComponentFactory,
      CodeComponent.Factory codeComponentFactory,
      BankEditComponent.Factory editBankDetailsComponentFactory,
      SettingsNavigationOption navigationOption, Function0<Unit> navBack,
      Function0<Unit> onGoOutClick, Function0<Unit> submit,
      ComponentContext componentContext) {
    // Argument order mirrors this method's parameter list one-to-one: thirteen factories, then
    // navigationOption, the three callbacks, and componentContext last.
    return new DefaultSettingsRootComponent(settingsComponentFactory, profileComponentFactory, documentComponentFactory, securityComponentFactory, bankDetailsComponentFactory, themeComponentFactory, editPasswordComponentFactory, editDocumentsComponentFactory, faqComponentFactory, notificationComponentFactory, policyAndTermsComponentFactory, codeComponentFactory, editBankDetailsComponentFactory, navigationOption, navBack, onGoOutClick, submit, componentContext);
  }
}
