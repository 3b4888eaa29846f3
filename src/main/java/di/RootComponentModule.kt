/*
 * Maps each screen or flow component's Factory interface to its Default implementation, so code
 * that injects the interface factory receives the Default one. Every member is an abstract @Binds
 * method: Dagger takes the return type as the key and the single parameter as the source,
 * generates no body for it, and never instantiates this interface. The impl type must itself be
 * obtainable from the graph, and each return type may be bound only once in any component that
 * includes this module. Being internal, the module can be listed in a component only from within
 * the same Kotlin module.
 */
package di

import base.support.decompose.component.BaseSupportFormScreenComponent
import base.support.decompose.component.DefaultBaseSupportFormScreenComponent

import com.example.sales_report.presentation.decompose.shipment_details.component.DefaultShipmentDetailsComponent
import com.example.sales_report.presentation.decompose.shipment_details.component.ShipmentDetailsComponent
import com.example.sales_report.presentation.decompose.shipment_list.component.DefaultShipmentListComponent
import com.example.sales_report.presentation.decompose.shipment_list.component.ShipmentListComponent

import component.auth.component.AuthComponent
import component.auth.component.DefaultAuthComponent
import component.bottom_nav.component.BottomNavigationComponent
import component.bottom_nav.component.DefaultBottomNavigationComponent
import component.news_materials.DefaultNewsRootComponent
import component.news_materials.NewsRootComponent
import component.profile.DefaultProfileRootComponent
import component.profile.ProfileRootComponent
import component.receipt_scan.DefaultReceiptScanRootComponent
import component.receipt_scan.ReceiptScanRootComponent
import component.root.component.DefaultRootComponent
import component.root.component.RootComponent
import component.sales_report.DefaultSalesReportRootComponent
import component.sales_report.SalesReportRootComponent
import component.settings.DefaultSettingsRootComponent
import component.settings.SettingsRootComponent
import component.support.DefaultSupportRootComponent
import component.support.SupportRootComponent
import component.task.DefaultTaskRootComponent
import component.task.TaskRootComponent
import component.transactions.DefaultTransactionsRootComponent
import component.transactions.TransactionsRootComponent
import component.withdraw.DefaultWithdrawRootComponent
import component.withdraw.WithdrawRootComponent

import dagger.Binds

import presentation.decompose.add_receipt_scan.component.AddReceiptScanComponent
import presentation.decompose.add_receipt_scan.component.DefaultAddReceiptScanComponent
import presentation.decompose.bank_account.component.BankAccountComponent
import presentation.decompose.bank_account.component.DefaultBankAccountComponent
import presentation.decompose.bank_details.component.BankDetailsComponent
import presentation.decompose.bank_details.component.DefaultBankDetailsComponent
import presentation.decompose.bank_edit.component.BankEditComponent
import presentation.decompose.bank_edit.component.DefaultBankEditComponent
import presentation.decompose.bonus_positions.component.BonusPositionsComponent
import presentation.decompose.bonus_positions.component.DefaultBonusPositionsComponent
import presentation.decompose.branded_product.city.component.CityComponent
import presentation.decompose.branded_product.city.component.DefaultCityComponent
import presentation.decompose.branded_product.deliveries.component.DefaultDeliveriesComponent
import presentation.decompose.branded_product.deliveries.component.DeliveriesComponent
import presentation.decompose.branded_product.delivery_courier.component.DefaultDeliveryCourierComponent
import presentation.decompose.branded_product.delivery_courier.component.DeliveryCourierComponent
import presentation.decompose.branded_product.main.component.BrandedProductsComponent
import presentation.decompose.branded_product.main.component.DefaultBrandedProductsComponent
import presentation.decompose.branded_product.point.component.DefaultPointComponent
import presentation.decompose.branded_product.point.component.PointComponent
import presentation.decompose.branded_product.recipient_details.component.DefaultRecipientDetailsComponent
import presentation.decompose.branded_product.recipient_details.component.RecipientDetailsComponent
import presentation.decompose.certificate.component.CertificateComponent
import presentation.decompose.certificate.component.DefaultCertificateComponent
import presentation.decompose.code.component.CodeComponent
import presentation.decompose.code.component.DefaultCodeComponent
import presentation.decompose.crop.component.CropImageComponent
import presentation.decompose.crop.component.DefaultCropImageComponent
import presentation.decompose.documents.component.DefaultDocumentComponent
import presentation.decompose.documents.component.DocumentComponent
import presentation.decompose.edit_documents.component.DefaultEditDocumentComponent
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_screen.component.DefaultEditComponent
import presentation.decompose.edit_screen.component.EditComponent
import presentation.decompose.faq.component.DefaultFaqComponent
import presentation.decompose.faq.component.FaqComponent
import presentation.decompose.form_screen.component.DefaultFormScreenComponent
import presentation.decompose.form_screen.component.FormScreenComponent
import presentation.decompose.login.component.DefaultLoginComponent
import presentation.decompose.login.component.LoginComponent
import presentation.decompose.main_screen.component.DefaultSupportMainScreenComponent
import presentation.decompose.main_screen.component.DefaultTaskMainScreenComponent
import presentation.decompose.main_screen.component.DefaultWithdrawComponent
import presentation.decompose.main_screen.component.SupportMainScreenComponent
import presentation.decompose.main_screen.component.TaskMainScreenComponent
import presentation.decompose.main_screen.component.WithdrawComponent
import presentation.decompose.materials.component.DefaultMaterialsScreenComponent
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.news.component.DefaultNewsScreenComponent
import presentation.decompose.news.component.NewsScreenComponent
import presentation.decompose.news_materials.component.DefaultNewsMaterialsMaterialsMainScreenComponent
import presentation.decompose.news_materials.component.NewsMaterialsMainScreenComponent
import presentation.decompose.notification.component.DefaultNotificationComponent
import presentation.decompose.notification.component.NotificationComponent
import presentation.decompose.password_recovery.get_link.component.DefaultPassRecoveryComponent
import presentation.decompose.password_recovery.get_link.component.PassRecoveryComponent
import presentation.decompose.password_recovery.link_sent.component.DefaultLinkSentComponent
import presentation.decompose.password_recovery.link_sent.component.LinkSentComponent
import presentation.decompose.profile.component.DefaultProfileComponent
import presentation.decompose.profile.component.ProfileComponent
import presentation.decompose.receipt_scan.component.DefaultQrCodeScanComponent
import presentation.decompose.receipt_scan.component.QrCodeScanComponent
import presentation.decompose.registration.agreement.component.AgreementComponent
import presentation.decompose.registration.agreement.component.DefaultAgreementComponent
import presentation.decompose.registration.animation.component.AnimationComponent
import presentation.decompose.registration.animation.component.DefaultAnimationComponent
import presentation.decompose.registration.confirmation.ConfirmationComponent
import presentation.decompose.registration.confirmation.DefaultConfirmationComponent
import presentation.decompose.registration.email_confirmation.DefaultEmailConfirmationComponent
import presentation.decompose.registration.email_confirmation.EmailConfirmationComponent
import presentation.decompose.registration.email_password.component.DefaultEmailPasswordComponent
import presentation.decompose.registration.email_password.component.EmailPasswordComponent
import presentation.decompose.registration.identifier.component.DefaultRegisterIdentifierComponent
import presentation.decompose.registration.identifier.component.RegisterIdentifierComponent
import presentation.decompose.registration.knauf_reg_fields.component.DefaultKnaufRegFieldsComponent
import presentation.decompose.registration.knauf_reg_fields.component.KnaufRegFieldsComponent
import presentation.decompose.registration.name_details.component.DefaultNameDetailsComponent
import presentation.decompose.registration.name_details.component.NameDetailsComponent
import presentation.decompose.registration.phone_number.component.DefaultPhoneNumberComponent
import presentation.decompose.registration.phone_number.component.PhoneNumberComponent
import presentation.decompose.registration.pincode.component.DefaultPinCodeComponent
import presentation.decompose.registration.pincode.component.PinCodeComponent
import presentation.decompose.registration.pincodeenter.component.AccessCodeComponent
import presentation.decompose.registration.pincodeenter.component.DefaultAccessCodeComponent
import presentation.decompose.registration.trading_point.component.DefaultTradingPointComponent
import presentation.decompose.registration.trading_point.component.TradingPointComponent
import presentation.decompose.security.component.DefaultSecurityComponent
import presentation.decompose.security.component.SecurityComponent
import presentation.decompose.send_answer.component.DefaultSendAnswerComponent
import presentation.decompose.send_answer.component.SendAnswerComponent
import presentation.decompose.settings.component.DefaultSettingsComponent
import presentation.decompose.settings.component.SettingsComponent
import presentation.decompose.support.main_screen.component.AuthSupportMainScreenComponent
import presentation.decompose.support.main_screen.component.DefaultAuthSupportMainScreenComponent
import presentation.decompose.support.root.AuthSupportRootComponent
import presentation.decompose.support.root.DefaultAuthSupportRootComponent
import presentation.decompose.task_description.root.DefaultTaskDescriptionRootComponent
import presentation.decompose.task_description.root.TaskDescriptionRootComponent
import presentation.decompose.task_description.screen.component.DefaultTaskDescriptionComponent
import presentation.decompose.task_description.screen.component.TaskDescriptionComponent
import presentation.decompose.terms_and_policy.component.DefaultPolicyAndTermsComponent
import presentation.decompose.terms_and_policy.component.PolicyAndTermsComponent
import presentation.decompose.test.component.DefaultTestScreenComponent
import presentation.decompose.test.component.TestScreenComponent
import presentation.decompose.test_answers.component.DefaultTestAnswersComponent
import presentation.decompose.test_answers.component.TestAnswersComponent
import presentation.decompose.test_result.component.DefaultTestResultComponent
import presentation.decompose.test_result.component.TestResultComponent
import presentation.decompose.theme.component.DefaultThemeComponent
import presentation.decompose.theme.component.ThemeComponent
import presentation.decompose.transactions.orders.component.DefaultTransactionsRootMainScreenComponent
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent

@dagger.Module
internal interface RootComponentModule {
    @Binds
    fun bindsNotificationComponent(impl: DefaultNotificationComponent.Factory): NotificationComponent.Factory
    /**
     * No scope annotation here, so any caching follows the Default factory's own binding.
     */
    @Binds
    fun bindsRootComponent(impl: DefaultRootComponent.Factory): RootComponent.Factory
    /**
     * Swapping the auth implementation means changing only this parameter type, not the places
     * that inject the factory.
     */
    @Binds
    fun bindsAuthComponent(impl: DefaultAuthComponent.Factory): AuthComponent.Factory
    /**
     * Dagger rejects this at compile time unless DefaultLoginComponent.Factory is a subtype of
     * LoginComponent.Factory.
     */
    @Binds
    fun bindsLoginComponent(impl: DefaultLoginComponent.Factory): LoginComponent.Factory
    /**
     * Link-sent half of the password recovery package, paired with the get-link binding further
     * down.
     */
    @Binds
    fun bindsLinkSentComponent(impl: DefaultLinkSentComponent.Factory): LinkSentComponent.Factory
    /**
     * Confirmation factory from the registration package; its interface sits directly in that
     * package, without a component subpackage.
     */
    @Binds
    fun bindsConfirmationComponent(impl: DefaultConfirmationComponent.Factory): ConfirmationComponent.Factory
    /**
     * Identifier step of registration; callers injecting the interface factory get the Default one
     * without naming it.
     */
    @Binds
    fun bindsRegisterIdentifierComponent(impl: DefaultRegisterIdentifierComponent.Factory): RegisterIdentifierComponent.Factory
    /**
     * Bottom navigation factory from component.bottom_nav, reachable from any component that
     * installs this module.
     */
    @Binds
    fun bindsBottomNavigationComponent(impl: DefaultBottomNavigationComponent.Factory): BottomNavigationComponent.Factory
    /**
     * Email and password step of registration; a second binding of this key in the same graph
     * would fail compilation.
     */
    @Binds
    fun bindsEmailPasswordComponent(impl: DefaultEmailPasswordComponent.Factory): EmailPasswordComponent.Factory
    /**
     * Dagger passes the same object it would supply for a request of
     * DefaultPhoneNumberComponent.Factory.
     */
    @Binds
    fun bindsPhoneNumberComponent(impl: DefaultPhoneNumberComponent.Factory): PhoneNumberComponent.Factory
    /**
     * Email confirmation, like plain confirmation, sits directly in its registration subpackage.
     */
    @Binds
    fun bindsEmailConfirmationComponent(impl: DefaultEmailConfirmationComponent.Factory): EmailConfirmationComponent.Factory
    /**
     * Get-link half of password recovery, counterpart to the link-sent binding near the top.
     */
    @Binds
    fun bindsPassRecoveryComponent(impl: DefaultPassRecoveryComponent.Factory): PassRecoveryComponent.Factory
    /**
     * PIN code factory from registration.pincode, a separate key from the access code factory
     * bound next.
     */
    @Binds
    fun bindsPinCodeComponent(impl: DefaultPinCodeComponent.Factory): PinCodeComponent.Factory
    /**
     * The bound key is AccessCodeComponent.Factory from the pincodeenter package; the method name
     * plays no part in lookup.
     */
    @Binds
    fun bindsPinCodeEnterComponent(impl: DefaultAccessCodeComponent.Factory): AccessCodeComponent.Factory
    /**
     * Name details step of registration; the abstract method is never called, only read by Dagger.
     */
    @Binds
    fun bindsNameDetailsComponent(impl: DefaultNameDetailsComponent.Factory): NameDetailsComponent.Factory
    /**
     * Bound without a qualifier, so any unqualified request for TradingPointComponent.Factory
     * lands here.
     */
    @Binds
    fun bindsTradingPointComponent(impl: DefaultTradingPointComponent.Factory): TradingPointComponent.Factory
    /**
     * Registration fields factory; as with the others, the parameter type alone chooses the
     * implementation.
     */
    @Binds
    fun bindsKnaufRegFieldsComponent(impl: DefaultKnaufRegFieldsComponent.Factory): KnaufRegFieldsComponent.Factory
    /**
     * Agreement step, bound unqualified and unscoped like every other method in this module.
     */
    @Binds
    fun bindsAgreementComponent(impl: DefaultAgreementComponent.Factory): AgreementComponent.Factory
    /**
     * Animation screen, the last registration-package binding in this module.
     */
    @Binds
    fun bindsAnimationComponent(impl: DefaultAnimationComponent.Factory): AnimationComponent.Factory
    /**
     * The bound key is TransactionsRootComponent.Factory from component.transactions; lookup
     * ignores the method name.
     */
    @Binds
    fun bindsMainTransactionsScreenComponent(impl: DefaultTransactionsRootComponent.Factory): TransactionsRootComponent.Factory
    /**
     * Transactions main screen factory from the orders package, a key separate from the
     * transactions root above.
     */
    @Binds
    fun bindsTransactionsMainScreenComponent(impl: DefaultTransactionsRootMainScreenComponent.Factory): TransactionsRootMainScreenComponent.Factory
    /**
     * The bound key is NewsMaterialsMainScreenComponent.Factory, supplied by the Default class of
     * the same package.
     */
    @Binds
    fun bindsNewsMainScreenComponent(impl: DefaultNewsMaterialsMaterialsMainScreenComponent.Factory): NewsMaterialsMainScreenComponent.Factory
    /**
     * Consumers depend on CropImageComponent.Factory, so a different graph can bind another
     * implementation to the same key.
     */
    @Binds
    fun bindsCropImageComponent(impl: DefaultCropImageComponent.Factory): CropImageComponent.Factory
    /**
     * The bound key is TaskRootComponent.Factory from component.task, whatever the method is
     * called.
     */
    @Binds
    fun bindsMainTackComponent(impl: DefaultTaskRootComponent.Factory): TaskRootComponent.Factory
    /**
     * Task main screen from the shared main_screen package, which also holds the support and
     * withdraw main screens.
     */
    @Binds
    fun bindsTaskMainScreenComponent(impl: DefaultTaskMainScreenComponent.Factory): TaskMainScreenComponent.Factory
    /**
     * QR code scan factory from the receipt_scan presentation package, separate from the receipt
     * scan root key further down.
     */
    @Binds
    fun bindQrCodeScanComponent(impl: DefaultQrCodeScanComponent.Factory): QrCodeScanComponent.Factory
    /**
     * Task description root factory; the screen-level task description factory is a separate key
     * bound later.
     */
    @Binds
    fun bindTaskDescriptionRootComponent(impl: DefaultTaskDescriptionRootComponent.Factory): TaskDescriptionRootComponent.Factory
    /**
     * Settings root from component.settings; the settings, security and theme screen factories are
     * separate keys below.
     */
    @Binds
    fun bindsSettingsRootComponent(impl: DefaultSettingsRootComponent.Factory): SettingsRootComponent.Factory
    /**
     * Like every binding here it adds no behaviour and only aliases one factory type to another.
     */
    @Binds
    fun bindSendAnswerComponent(impl: DefaultSendAnswerComponent.Factory): SendAnswerComponent.Factory
    /**
     * Screen-level settings factory, a key of its own next to the settings root bound above.
     */
    @Binds
    fun bindsSettingsComponent(impl: DefaultSettingsComponent.Factory): SettingsComponent.Factory
    /**
     * Security screen factory, requested by its interface type and resolved to the Default
     * factory.
     */
    @Binds
    fun bindsSecurityComponent(impl: DefaultSecurityComponent.Factory): SecurityComponent.Factory
    /**
     * Removing this leaves ThemeComponent.Factory unbound unless another included module supplies
     * it.
     */
    @Binds
    fun bindsThemeComponent(impl: DefaultThemeComponent.Factory): ThemeComponent.Factory
    /**
     * Support main screen from the main_screen package; the AuthSupport main screen is a separate
     * key.
     */
    @Binds
    fun bindsSupportMainScreenComponent(impl: DefaultSupportMainScreenComponent.Factory): SupportMainScreenComponent.Factory
    /**
     * Support root factory from component.support, unrelated to AuthSupportRootComponent.Factory
     * bound further down.
     */
    @Binds
    fun bindsSupportRootComponent(impl: DefaultSupportRootComponent.Factory): SupportRootComponent.Factory
    /**
     * The bound key is FormScreenComponent.Factory from form_screen, separate from
     * BaseSupportFormScreenComponent.Factory below.
     */
    @Binds
    fun bindsSupportFormScreenComponent(impl: DefaultFormScreenComponent.Factory): FormScreenComponent.Factory
    /**
     * AuthSupport main screen factory; its interface and Default class share one package.
     */
    @Binds
    fun bindsAuthSupportMainScreenComponent(impl: DefaultAuthSupportMainScreenComponent.Factory): AuthSupportMainScreenComponent.Factory
    /**
     * Comes from the base.support.decompose package, outside both presentation.decompose and
     * component.
     */
    @Binds
    fun bindBaseSupportFormScreenComponent(impl: DefaultBaseSupportFormScreenComponent.Factory): BaseSupportFormScreenComponent.Factory
    /**
     * Screen-level task description factory from task_description.screen, paired with the root
     * binding above.
     */
    @Binds
    fun bindTaskDescriptionComponent(impl: DefaultTaskDescriptionComponent.Factory): TaskDescriptionComponent.Factory
    /**
     * Dagger treats this key and SupportRootComponent.Factory as unrelated types.
     */
    @Binds
    fun bindsAuthSupportRootComponent(impl: DefaultAuthSupportRootComponent.Factory): AuthSupportRootComponent.Factory
    /**
     * Add-receipt-scan factory, a third receipt-related key beside the QR scan and receipt scan
     * root bindings.
     */
    @Binds
    fun bindAddReceiptScanComponent(impl: DefaultAddReceiptScanComponent.Factory): AddReceiptScanComponent.Factory
    /**
     * The bound key is WithdrawComponent.Factory from the main_screen package; Dagger ignores the
     * method name.
     */
    @Binds
    fun bindsWithdrawMainScreenComponent(impl: DefaultWithdrawComponent.Factory): WithdrawComponent.Factory
    /**
     * Withdraw root factory from component.withdraw, a distinct key from the withdraw screen just
     * above.
     */
    @Binds
    fun bindsWithdrawRootComponent(impl: DefaultWithdrawRootComponent.Factory): WithdrawRootComponent.Factory
    /**
     * FAQ screen factory, bound without a qualifier so one implementation serves the whole graph.
     */
    @Binds
    fun bindsFaqComponent(impl: DefaultFaqComponent.Factory): FaqComponent.Factory
    /**
     * The single parameter is the source binding and the return type is the key.
     */
    @Binds
    fun bindsBonusPositionsComponent(impl: DefaultBonusPositionsComponent.Factory): BonusPositionsComponent.Factory
    /**
     * The Default certificate factory must be constructible by Dagger wherever this key is
     * requested.
     */
    @Binds
    fun bindsCertificateComponent(impl: DefaultCertificateComponent.Factory): CertificateComponent.Factory
    /**
     * Code screen factory, a key distinct from the PIN code and access code factories.
     */
    @Binds
    fun bindsCodeComponent(impl: DefaultCodeComponent.Factory): CodeComponent.Factory
    /**
     * First branded_product binding; point, deliveries, courier and recipient follow, and the main
     * screen comes later.
     */
    @Binds
    fun bindsCityComponent(impl: DefaultCityComponent.Factory): CityComponent.Factory
    /**
     * Requests for PointComponent.Factory receive the Default point factory.
     */
    @Binds
    fun bindsPointComponent(impl: DefaultPointComponent.Factory): PointComponent.Factory
    /**
     * The bound key is DeliveriesComponent.Factory from branded_product.deliveries, despite the
     * shorter method name.
     */
    @Binds
    fun bindsDeliveries(impl: DefaultDeliveriesComponent.Factory): DeliveriesComponent.Factory
    /**
     * Courier delivery factory; the return type, not the method name, sets the key.
     */
    @Binds
    fun bindsDeliveryCourier(impl: DefaultDeliveryCourierComponent.Factory): DeliveryCourierComponent.Factory
    /**
     * Recipient details, last of the consecutive branded_product bindings.
     */
    @Binds
    fun bindsRecipientDetailsComponent(impl: DefaultRecipientDetailsComponent.Factory): RecipientDetailsComponent.Factory
    /**
     * News screen factory, separate from the news materials main screen key bound earlier.
     */
    @Binds
    fun bindsNewsScreenComponent(impl: DefaultNewsScreenComponent.Factory): NewsScreenComponent.Factory
    /**
     * The bound key is NewsRootComponent.Factory from component.news_materials; the method name
     * plays no role.
     */
    @Binds
    fun bindsNewsComponent(impl: DefaultNewsRootComponent.Factory): NewsRootComponent.Factory
    /**
     * Materials screen factory; its Default implementation lives in the same materials package.
     */
    @Binds
    fun bindsMaterialsScreenComponent(impl: DefaultMaterialsScreenComponent.Factory): MaterialsScreenComponent.Factory
    /**
     * Main branded_product factory, bound apart from the other branded_product screens above.
     */
    @Binds
    fun bindsBrandedProductsComponent(impl: DefaultBrandedProductsComponent.Factory): BrandedProductsComponent.Factory
    /**
     * Answers, result and test screens are three separate keys bound in consecutive methods.
     */
    @Binds
    fun bindsTestAnswersComponent(impl: DefaultTestAnswersComponent.Factory): TestAnswersComponent.Factory
    /**
     * Dagger needs a binding for DefaultTestResultComponent.Factory itself to satisfy this alias.
     */
    @Binds
    fun bindsTestResultComponent(impl: DefaultTestResultComponent.Factory): TestResultComponent.Factory
    /**
     * Test screen factory, the last of the three test-related keys.
     */
    @Binds
    fun bindsTestScreenComponent(impl: DefaultTestScreenComponent.Factory): TestScreenComponent.Factory
    /**
     * Shipment details factory from the sales_report presentation package.
     */
    @Binds
    fun bindsShipmentDetailsComponent(impl: DefaultShipmentDetailsComponent.Factory): ShipmentDetailsComponent.Factory
    /**
     * Shipment list factory from the same sales_report package; the sales report root is bound
     * further down.
     */
    @Binds
    fun bindsShipmentListComponent(impl: DefaultShipmentListComponent.Factory): ShipmentListComponent.Factory
    /**
     * Edit, details and account bank screens are bound as three separate keys.
     */
    @Binds
    fun bindsBankEditComponent(impl: DefaultBankEditComponent.Factory): BankEditComponent.Factory
    /**
     * Requests for BankDetailsComponent.Factory get the Default factory from the bank_details
     * package.
     */
    @Binds
    fun bindsBankDetailsComponent(impl: DefaultBankDetailsComponent.Factory): BankDetailsComponent.Factory
    /**
     * Bank account factory, last of the bank bindings.
     */
    @Binds
    fun bindsBankAccountComponent(impl: DefaultBankAccountComponent.Factory): BankAccountComponent.Factory
    /**
     * Profile screen factory, distinct from the profile root factory bound next.
     */
    @Binds
    fun bindsProfileComponent(impl: DefaultProfileComponent.Factory): ProfileComponent.Factory
    /**
     * Profile root from component.profile, pairing with the screen binding above.
     */
    @Binds
    fun bindsProfileRootComponent(impl: DefaultProfileRootComponent.Factory): ProfileRootComponent.Factory
    /**
     * Receipt scan root from component.receipt_scan, separate from the QR code scan key in the
     * presentation package.
     */
    @Binds
    fun bindsReceiptScanRootComponent(impl: DefaultReceiptScanRootComponent.Factory): ReceiptScanRootComponent.Factory
    /**
     * Policy and terms factory from the terms_and_policy package.
     */
    @Binds
    fun bindsPolicyAndTermsComponent(impl: DefaultPolicyAndTermsComponent.Factory): PolicyAndTermsComponent.Factory
    /**
     * Sales report root from component.sales_report, alongside the shipment list and details keys
     * above.
     */
    @Binds
    fun bindsSalesReportRootComponent(impl: DefaultSalesReportRootComponent.Factory): SalesReportRootComponent.Factory

    /**
     * The bound key is DocumentComponent.Factory; the Default in the method name does not change
     * the bound type.
     */
    @Binds
    fun bindsDefaultDocumentComponent(impl: DefaultDocumentComponent.Factory): DocumentComponent.Factory

    /**
     * Generic edit screen factory from edit_screen, distinct from the document-edit factory bound
     * next.
     */
    @Binds
    fun bindsEditComponent(impl: DefaultEditComponent.Factory): EditComponent.Factory

    @Binds
    fun bindsEditDocumentComponent(impl: DefaultEditDocumentComponent.Factory): EditDocumentComponent.Factory
}
