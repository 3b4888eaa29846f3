/*
 * Declares the settings navigation contract. An implementation exposes an observable stack of
 * Child entries, each wrapping exactly one screen component, and a Factory builds it from a
 * ComponentContext, a starting SettingsNavigationOption and three callbacks. Child is the only
 * link between stack entries and the screen components the UI renders.
 */
package component.settings

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import model.SettingsNavigationOption
import presentation.decompose.bank_details.component.BankDetailsComponent
import presentation.decompose.bank_edit.component.BankEditComponent
import presentation.decompose.code.component.CodeComponent
import presentation.decompose.documents.component.DocumentComponent
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_screen.component.EditComponent
import presentation.decompose.faq.component.FaqComponent
import presentation.decompose.notification.component.NotificationComponent
import presentation.decompose.profile.component.ProfileComponent
import presentation.decompose.security.component.SecurityComponent
import presentation.decompose.settings.component.SettingsComponent
import presentation.decompose.terms_and_policy.component.PolicyAndTermsComponent
import presentation.decompose.theme.component.ThemeComponent

interface SettingsRootComponent {
    /**
     * Value lets observers react to each stack change. The configuration type is left as *, so
     * consumers see only Child instances.
     */
    val stack: Value<ChildStack<*, Child>>

    /**
     * Sealed, so a when over Child is exhaustive only if it covers every subclass. Adding a screen
     * means adding a subclass here and handling it at each place where Child is matched.
     */
    sealed interface Child {

        class SettingsMainScreen(val component: SettingsComponent) : Child

        class Profile(val component: ProfileComponent) : Child

        class Edit(val component: EditComponent) : Child

        class Security(val component: SecurityComponent) : Child

        class Documents(val component: DocumentComponent) : Child

        class BankDetails(val component: BankDetailsComponent) : Child

        class Faq(val component: FaqComponent) : Child

        class Notification(val component: NotificationComponent) : Child

        class EditBankDetails(val component: BankEditComponent) : Child

        class Theme(val component: ThemeComponent) : Child

        class Code(val component: CodeComponent) : Child

        class EditDocuments(val component: EditDocumentComponent) : Child

        class TermsAndPolicy(val component: PolicyAndTermsComponent) : Child
    }

    interface Factory {
        /**
         * Declared as operator invoke, so a Factory instance can be called like a function, for
         * example factory(context, option, {}, {}, {}), to get a SettingsRootComponent bound to
         * that context.
         */
        operator fun invoke(
            componentContext: ComponentContext,
            initialScreen: SettingsNavigationOption,
            onBackClick: () -> Unit,
            onGoOutClick: () -> Unit,
            submit: () -> Unit
        ): SettingsRootComponent

    }
}
