/*
 * Declares the contract of the authentication flow component. It exposes store state as a
 * StateFlow, a Decompose child stack of auth screens, and callbacks for the intro animation and
 * the logo. Implementations are built through the nested Factory from a ComponentContext, a
 * DataStoreHelperImpl and a navMainScreen callback. The sealed Child hierarchy lists every screen
 * the stack can hold, each wrapping its own component.
 */
package component.auth.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

import component.auth.store.AuthStore

import datastore.DataStoreHelperImpl

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.login.component.LoginComponent
import presentation.decompose.password_recovery.get_link.component.PassRecoveryComponent
import presentation.decompose.password_recovery.link_sent.component.LinkSentComponent
import presentation.decompose.registration.agreement.component.AgreementComponent
import presentation.decompose.registration.animation.component.AnimationComponent
import presentation.decompose.registration.email_confirmation.EmailConfirmationComponent
import presentation.decompose.registration.email_password.component.EmailPasswordComponent
import presentation.decompose.registration.identifier.component.RegisterIdentifierComponent
import presentation.decompose.registration.knauf_reg_fields.component.KnaufRegFieldsComponent
import presentation.decompose.registration.name_details.component.NameDetailsComponent
import presentation.decompose.registration.phone_number.component.PhoneNumberComponent
import presentation.decompose.registration.pincode.component.PinCodeComponent
import presentation.decompose.registration.pincodeenter.component.AccessCodeComponent
import presentation.decompose.registration.trading_point.component.TradingPointComponent
import presentation.decompose.support.root.AuthSupportRootComponent

/**
 * Контракт AuthComponent
 * (презентационный слой)
 */
interface AuthComponent {

    /**
     * A StateFlow always holds a current value, so a new collector gets the latest store state at
     * once.
     */
    val state: StateFlow<AuthStore.State>

    /**
     * The configuration type is star-projected, so callers see only Child instances and never the
     * stack's internal configurations.
     */
    val stack: Value<ChildStack<*, Child>>

    fun onAnimationFinished()

    /**
     * Being suspend, this can only be called from a coroutine; the caller waits for the Boolean
     * result.
     */
    suspend fun onShowAnimation() : Boolean

    fun onShowLogo()

    fun onHideLogo()


    /**
     * As a fun interface, the factory can be given as a lambda; each call builds a component
     * holding the navMainScreen callback passed in.
     */
    fun interface Factory {
        operator fun invoke(
            componentContext: ComponentContext,
            dataStoreHelperImpl: DataStoreHelperImpl,
            navMainScreen: () -> Unit
        ): AuthComponent
    }

    /**
     * Because Child is sealed, a when over it needs no else branch, and adding a variant makes
     * such when expressions fail to compile until they handle it.
     */
    sealed interface Child {

        class Login(val component: LoginComponent) : Child
        class RegisterIdentifier(val component: RegisterIdentifierComponent) : Child
        class RegisterPhoneNumber(val component: PhoneNumberComponent) : Child
        class LinkSent(val component: LinkSentComponent) : Child
        class PassRecovery(val component: PassRecoveryComponent) : Child
        class PinCode(val component: PinCodeComponent) : Child
        class PinCodeEnter(val component: AccessCodeComponent) : Child
        class RegisterAgreement(val component: AgreementComponent) : Child
        class RegisterEmailConfirmation(val component: EmailConfirmationComponent) : Child
        class RegisterEmailPassword(val component: EmailPasswordComponent) : Child
        class RegisterNameDetails(val component: NameDetailsComponent) : Child
        class KnaufRegField(val component: KnaufRegFieldsComponent) : Child

        class RegisterTradingPoint(val component: TradingPointComponent) : Child
        class AuthSupport(val component: AuthSupportRootComponent) : Child

        /**
         * Both animation variants wrap the same AnimationComponent type, so only the variant class
         * tells them apart.
         */
        class AnimationKnauf(val component: AnimationComponent) : Child
        class AnimationGreen(val component: AnimationComponent) : Child

    }

}
