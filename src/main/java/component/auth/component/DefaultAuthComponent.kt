/*
 * Runs the sign-in and registration flow as a Decompose child stack. Each AuthConfig value names
 * one screen, and createChild builds that screen from an injected factory. It passes the screen
 * callbacks that push, pop or replace entries on the shared navigation, or that call navMainScreen
 * to leave the flow. The starting screen depends on two DataStore flows, logged-in and
 * has-access-code: they are read once synchronously for the initial configuration and again in
 * init, where the result replaces the whole stack. An MVIKotlin store held in the instance keeper
 * carries the animation and logo state shown through state.
 */
package component.auth.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import component.auth.store.AuthStore
import component.auth.store.AuthStoreFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import datastore.DataStoreHelperImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.Serializable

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

import util.componentScope

/**
 * Built only through Factory: Dagger injects the screen factories, and the caller supplies
 * dataStoreHelperImpl, navMainScreen and the context. Delegating ComponentContext gives this
 * component the lifecycle, instance keeper and state keeper of the context it was given.
 */
class DefaultAuthComponent @AssistedInject constructor(
    private val loginComponent: LoginComponent.Factory,
    private val registerAgreementComponent: AgreementComponent.Factory,
    private val registerNameDetailsComponent: NameDetailsComponent.Factory,
    private val registerPhoneNumberComponent: PhoneNumberComponent.Factory,
    private val registerEmailPassword: EmailPasswordComponent.Factory,
    private val registerEmailConfirmationComponent: EmailConfirmationComponent.Factory,
    private val passRecoveryComponent: PassRecoveryComponent.Factory,
    private val registerIdentifierComponent: RegisterIdentifierComponent.Factory,
    private val knaufRegFieldsComponent: KnaufRegFieldsComponent.Factory,

    private val authSupportRootComponent: AuthSupportRootComponent.Factory,
    private val pinCodeComponent: PinCodeComponent.Factory,
    private val pinCodeEnter: AccessCodeComponent.Factory,
    private val tradingPointComponent: TradingPointComponent.Factory,
    private val linkSentComponent: LinkSentComponent.Factory,
    private val authStoreFactory: AuthStoreFactory,
    private val animationComponent: AnimationComponent.Factory,
    @Assisted("dataStoreHelperImpl") val dataStoreHelperImpl: DataStoreHelperImpl,
    @Assisted("navMainScreen") private val navigationMainScreen: () -> Unit,
    @Assisted componentContext: ComponentContext
) : AuthComponent, ComponentContext by componentContext {
    /**
     * The single navigation source behind stack; every callback built in createChild drives this
     * same instance, so all screens share one back stack.
     */
    internal val navigation = StackNavigation<AuthConfig>()
    /**
     * A coroutine scope tied to this component, used by the launch in init.
     */
    private val scope = this.componentScope()

    /**
     * The lambda runs only when the instance keeper holds no store yet, so the same store and its
     * state outlive a recreated component.
     */
    private val store = instanceKeeper.getStore {
        authStoreFactory.create()
    }

    /**
     * Read again on each access, so callers always get the current store's flow.
     */
    override val state: StateFlow<AuthStore.State>
        get() = store.stateFlow

    // The first screen is resolved synchronously from the stored login state
    override val stack: Value<ChildStack<*, AuthComponent.Child>> = childStack(
        source = navigation,
        serializer = AuthConfig.serializer(),
        initialConfiguration = runBlocking {
            // childStack needs a concrete first config at construction, so runBlocking holds the
            // creating thread until the stored login state has been read.
            initialConfiguration()
        },
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Reads the same two flows after construction and calls replaceAll with the result, which
     * drops any restored back stack. The predicate returns true, so only the first combined value
     * is used and collection then stops.
     */
    init {
        scope.launch {
            combine(
                dataStoreHelperImpl.isUserLoggedIn(),
                dataStoreHelperImpl.hasAccessCode
            ) { isUserLoggedIn, hasAccessCode ->
                when {
                    // Null and false both count as not logged in; for example, isUserLoggedIn null
                    // with hasAccessCode true still gives Login.
                    isUserLoggedIn != true -> AuthConfig.Login
                    // A logged-in user with a saved access code enters it; a logged-in user whose
                    // flag is false or null goes to PinCode to set one.
                    hasAccessCode == true -> AuthConfig.PinCodeEnter
                    else -> AuthConfig.PinCode
                }
            }.firstOrNull { config ->
                navigation.replaceAll(config)
                // Returning true makes firstOrNull finish after this first emission, so navigation
                // is replaced once and not on later DataStore changes.
                true
            }
        }
    }

    /**
     * combine emits only after both flows have emitted. If either completes without a value,
     * firstOrNull returns null and the Login default below is kept.
     */
    private suspend fun initialConfiguration(): AuthConfig {
        var initialConfiguration: AuthConfig = AuthConfig.Login
        withContext(Dispatchers.Default) {
            combine(
                dataStoreHelperImpl.isUserLoggedIn(),
                dataStoreHelperImpl.hasAccessCode
            ) { isUserLoggedIn, hasAccessCode ->
                when {
                    isUserLoggedIn != true -> AuthConfig.Login
                    hasAccessCode == true -> AuthConfig.PinCodeEnter
                    else -> AuthConfig.PinCode
                }
            }.firstOrNull {
                // The predicate is used only to capture the first combined config into the outer
                // variable.
                initialConfiguration = it
                true
            }
        }
        return initialConfiguration
    }

    /**
     * Returns true only when the played flag is not true, meaning false, null or no emission. In
     * that case it writes the flag, waiting for the IO write to finish, and only then sends
     * ShowAnimation. If the flag is already true, it returns false without touching the store.
     */
    override suspend fun onShowAnimation(): Boolean = with(dataStoreHelperImpl) {
        if (hasLottiePlayed.firstOrNull() == true) {
            false
        } else {
            withContext(Dispatchers.IO) { markLottiePlayed() }
            store.accept(AuthStore.Intent.ShowAnimation)
            true
        }
    }

    override fun onAnimationFinished() {
        store.accept(AuthStore.Intent.ShowAnimation)
    }

    override fun onShowLogo() {
        store.accept(AuthStore.Intent.ShowLogo)
    }

    override fun onHideLogo() {
        store.accept(AuthStore.Intent.HideLogo)
    }

    @AssistedFactory
    interface Factory : AuthComponent.Factory {
        override fun invoke(
            componentContext: ComponentContext,
            @Assisted("dataStoreHelperImpl") dataStoreHelperImpl: DataStoreHelperImpl,
            @Assisted("navMainScreen") navMainScreen: () -> Unit
        ): DefaultAuthComponent
    }

    @Serializable
    sealed interface AuthConfig {


        @Serializable
        data object Login : AuthConfig

        @Serializable
        data object RegisterNameDetails : AuthConfig

        @Serializable
        data object RegisterPhoneNumber : AuthConfig

        @Serializable
        data object RegisterIdentifier : AuthConfig

        @Serializable
        data object KnaufRegFields : AuthConfig

        @Serializable
        data object RegisterAgreement : AuthConfig

        @Serializable
        data object RegisterEmailPassword : AuthConfig

        @Serializable
        data object RegisterEmailConfirmation : AuthConfig

        @Serializable
        data object RegisterTradingPoint : AuthConfig

        @Serializable
        data object PassRecovery : AuthConfig

        @Serializable
        data object PinCode : AuthConfig

        @Serializable
        data object AuthSupport : AuthConfig

        @Serializable
        data object PinCodeEnter : AuthConfig

        /**
         * The email is part of equality, so LinkSent entries with different emails are separate
         * stack entries. An entry with the same email is moved rather than duplicated.
         */
        @Serializable
        data class LinkSent(val email: String) : AuthConfig

        @Serializable
        data object AnimationKnauf : AuthConfig

        @Serializable
        data object AnimationGreen : AuthConfig

    }


    /**
     * childStack calls this for each config that enters the stack. The when must cover every
     * AuthConfig, so each new config needs a branch. Registration example: [Login] grows through
     * NameDetails, PhoneNumber, the registration fields config, EmailPassword and Agreement to
     * EmailConfirmation. Confirming then moves Login to the top and leaves the registration
     * entries beneath it.
     */
    internal fun createChild(config: AuthConfig, componentContext: ComponentContext): AuthComponent.Child {
        return when (config) {
            is AuthConfig.Login ->
                AuthComponent.Child.Login(
                    loginComponent(
                        {
                            // bringToFront removes any equal entry and pushes the config on top,
                            // so moving back and forth never stacks duplicates of one screen.
                            navigation.bringToFront(AuthConfig.RegisterNameDetails)
                        },
                        {
                            navigation.bringToFront(AuthConfig.PassRecovery)
                        },
                        {
                            navigation.bringToFront(AuthConfig.PinCodeEnter)
                        },
                        {
                            navigation.bringToFront(AuthConfig.AuthSupport)
                        },
                        {
                            // From Login the flow can reach either PinCodeEnter or PinCode; which
                            // one depends on the Login component deciding which callback to call.
                            navigation.bringToFront(AuthConfig.PinCode)
                        },
                        componentContext
                    )
                )

            is AuthConfig.AuthSupport ->
                AuthComponent.Child.AuthSupport(
                    authSupportRootComponent(
                        {
                            // Pop returns to whichever screen opened support, since Login,
                            // PassRecovery and LinkSent all push it.
                            navigation.pop()
                        }, componentContext
                    )
                )

            is AuthConfig.RegisterNameDetails ->
                AuthComponent.Child.RegisterNameDetails(
                    registerNameDetailsComponent(
                        {
                            navigation.bringToFront(AuthConfig.RegisterPhoneNumber)
                        },
                        {
                            navigation.pop()
                        },
                        componentContext
                    )
                )

            is AuthConfig.RegisterAgreement ->
                AuthComponent.Child.RegisterAgreement(
                    registerAgreementComponent(
                        {
                            // Agreement leads to email confirmation, the last step of registration
                            // before returning to Login.
                            navigation.bringToFront(AuthConfig.RegisterEmailConfirmation)
                        },
                        {
                            navigation.pop()
                        },
                        componentContext
                    )
                )

            is AuthConfig.KnaufRegFields ->
                AuthComponent.Child.KnaufRegField(
                    knaufRegFieldsComponent(
                        {
                            // This factory takes the back callback first and the forward one
                            // second, the reverse of NameDetails. Lambdas are positional, so their
                            // order must match the factory's parameters.
                            navigation.pop()
                        },
                        {
                            navigation.bringToFront(AuthConfig.RegisterEmailPassword)
                        },
                        componentContext
                    )
                )

            is AuthConfig.RegisterTradingPoint ->
                AuthComponent.Child.RegisterTradingPoint(
                    tradingPointComponent(
                        {
                            navigation.pop()
                        },
                        {
                            // The trading point screen's forward step joins the same
                            // RegisterEmailPassword entry as the registration fields screen.
                            navigation.bringToFront(AuthConfig.RegisterEmailPassword)
                        },
                        componentContext
                    )
                )

            is AuthConfig.PassRecovery ->
                AuthComponent.Child.PassRecovery(
                    passRecoveryComponent.create(
                        {
                            navigation.bringToFront(AuthConfig.AuthSupport)
                        },
                        {
                            navigation.pop()
                        },
                        {
                            // The email given by the recovery screen becomes part of the saved
                            // config and is later passed to LinkSentComponent.
                            navigation.bringToFront(AuthConfig.LinkSent(it))
                        },
                        componentContext
                    )
                )

            is AuthConfig.PinCode ->
                AuthComponent.Child.PinCode(
                    pinCodeComponent(
                        {
                            // Leaves the auth flow through the caller's lambda; the auth back
                            // stack is not changed here.
                            navigationMainScreen()
                        },
                        {
                            navigation.pop()
                        },
                        {
                            navigation.bringToFront(AuthConfig.AnimationKnauf)
                        },
                        componentContext
                    )
                )

            is AuthConfig.PinCodeEnter ->
                AuthComponent.Child.PinCodeEnter(
                    pinCodeEnter(
                        {
                            // replaceAll clears the stack down to Login alone, so Back cannot
                            // return to the access code screen.
                            navigation.replaceAll(
                                AuthConfig.Login,
                            )
                        },
                        {
                            navigationMainScreen()
                        },
                        {
                            // Both animation configs can be reached from access code entry, and
                            // each ends by leaving to the main screen.
                            navigation.bringToFront(AuthConfig.AnimationKnauf)
                        },
                        {
                            navigation.bringToFront(AuthConfig.AnimationGreen)
                        },
                        componentContext
                    )
                )

            is AuthConfig.RegisterPhoneNumber ->
                AuthComponent.Child.RegisterPhoneNumber(
                    registerPhoneNumberComponent(
                        {
                            // The phone number step continues to the registration fields config.
                            navigation.bringToFront(AuthConfig.KnaufRegFields)
                        },
                        {
                            navigation.pop()
                        },
                        componentContext
                    )
                )

            is AuthConfig.RegisterEmailPassword ->
                AuthComponent.Child.RegisterEmailPassword(
                    registerEmailPassword(
                        {
                            // Email and password lead to Agreement; Agreement then leads to email
                            // confirmation.
                            navigation.bringToFront(AuthConfig.RegisterAgreement)
                        },
                        {
                            navigation.pop()
                        },
                        componentContext
                    )
                )

            is AuthConfig.RegisterEmailConfirmation ->
                AuthComponent.Child.RegisterEmailConfirmation(
                    registerEmailConfirmationComponent(
                        {
                            // The only callback here leads forward. Login is moved to the top if
                            // it is already in the stack and pushed otherwise; the entries below
                            // it stay.
                            navigation.bringToFront(AuthConfig.Login)
                        },
                        componentContext
                    )
                )

            is AuthConfig.RegisterIdentifier ->
                AuthComponent.Child.RegisterIdentifier(
                    registerIdentifierComponent(
                        {
                            navigation.pop()
                        },
                        {
                            // The forward step joins the registration flow at NameDetails, the
                            // same entry Login pushes.
                            navigation.bringToFront(AuthConfig.RegisterNameDetails)
                        },
                        componentContext
                    )
                )

            is AuthConfig.LinkSent ->
                AuthComponent.Child.LinkSent(
                    linkSentComponent.create(
                        {
                            // Returns to Login by moving it to the top; the recovery entries below
                            // it are kept.
                            navigation.bringToFront(AuthConfig.Login)
                        },
                        {},
                        {
                            navigation.bringToFront(AuthConfig.AuthSupport)
                        },
                        config.email,
                        componentContext
                    )
                )

            is AuthConfig.AnimationKnauf ->
                AuthComponent.Child.AnimationKnauf(
                    animationComponent(
                        {
                            // Both animation configs use the same animationComponent factory and
                            // differ only in the Child wrapper, so the screen can tell them apart
                            // by type.
                            navigationMainScreen()
                        }, componentContext
                    )
                )

            is AuthConfig.AnimationGreen ->
                AuthComponent.Child.AnimationGreen(
                    animationComponent(
                        {
                            navigationMainScreen()
                        }, componentContext
                    )
                )
        }
    }
}
