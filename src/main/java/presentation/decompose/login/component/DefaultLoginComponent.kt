/*
 * Connects the login screen to its store and to navigation. The store is kept in the instance
 * keeper, so it outlives configuration changes while the component is recreated. User callbacks
 * become store intents, and labels from the store are collected in the component scope and turned
 * into calls of the injected navigation lambdas. A login label reads a stored access-code flag
 * once and picks the identifier or the pin-code screen.
 */
package presentation.decompose.login.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import datastore.DataStoreHelper

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import presentation.decompose.login.store.LoginStore
import presentation.decompose.login.store.LoginStoreFactory

import util.componentScope

@Suppress("LongParameterList")
class DefaultLoginComponent @AssistedInject constructor(
    private val loginStoreFactory: LoginStoreFactory,
    private val dataStoreHelper: DataStoreHelper,
    @Assisted("navigateRegistration") private val navigateRegistration: () -> Unit,
    @Assisted("navigateRecoveryPassword") private val navigateRecoveryPassword: () -> Unit,
    @Assisted("navigateIdentifier") private val navigateIdentifier: () -> Unit,
    @Assisted("navigateSupport") private val navigateSupport: () -> Unit,
    @Assisted("navigatePinCode") private val navigatePinCode: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : LoginComponent,
    ComponentContext by componentContext {
    /**
     * getStore calls the factory only when the keeper holds no store yet, so a recreated component
     * reuses the existing store and its state.
     */
    private val store =
        instanceKeeper.getStore {
            loginStoreFactory.create()
        }
    /**
     * Shared by the label collector in init and by every checkAccessCode run.
     */
    private val scope = componentScope()

    override val state: StateFlow<LoginStore.State>
        get() = store.stateFlow

    init {
        scope.launch {
            // Only LogInClick does more than navigate directly; it goes through the access-code
            // check first.
            store.labels.collect { label ->
                when (label) {
                    is LoginStore.Label.LogInClick -> checkAccessCode()
                    is LoginStore.Label.RecoverPassword -> navigateRecoveryPassword()
                    is LoginStore.Label.RegistrationClick -> navigateRegistration()
                    is LoginStore.Label.SupportClick -> navigateSupport()
                }
            }
        }
    }

    override fun onLoginChanged(login: String) {
        store.accept(LoginStore.Intent.OnLogInChanged(login))
    }

    override fun onPasswordChanged(password: String) {
        store.accept(LoginStore.Intent.OnPasswordChanged(password))
    }

    override fun onClickRegistration() {
        store.accept(LoginStore.Intent.OnRegisterClick)
    }

    override fun onClickRecoveryPassword() {
        store.accept(LoginStore.Intent.OnRecoverPassword)
    }

    /**
     * This only sends the intent; navigation follows when the store emits LogInClick, which the
     * collector in init handles.
     */
    override fun onClickLogIn() {
        store.accept(LoginStore.Intent.OnLogInClick)
    }

    override fun onClickSupport() {
        store.accept(LoginStore.Intent.OnSupportClick)
    }

    override fun onClickHideErrorDialog() {
        store.accept(LoginStore.Intent.OnHideErrorDialog)
    }

    /**
     * Login goes to the identifier screen when an access code is stored and to the pin-code screen
     * otherwise. Only the first value is taken, so a code saved later on the pin-code screen does
     * not navigate again from here.
     */
    private fun checkAccessCode() {
        // Each call starts a new collector in scope, and take(1) ends it after one value, so
        // repeated login labels each read the flag once.
        dataStoreHelper.hasAccessCode
            .take(1)
            .onEach { hasAccessCode ->
                if (hasAccessCode) {
                    navigateIdentifier()
                } else {
                    navigatePinCode()
                }
            }.launchIn(scope)
    }

    override fun onShowAccessDeniedDialog() {
        store.accept(LoginStore.Intent.ShowAccessDeniedDialog)
    }

    override fun onShowAccessRestrictedDialog() {
        store.accept(LoginStore.Intent.ShowAccessRestrictedDialog)
    }

    override fun onAnimation(show: Boolean) {
        store.accept(LoginStore.Intent.OnShowAnimation(show))
    }

    @AssistedFactory
    interface Factory : LoginComponent.Factory {
        override fun invoke(
            @Assisted("navigateRegistration") navigateRegistration: () -> Unit,
            @Assisted("navigateRecoveryPassword") navigateRecoveryPassword: () -> Unit,
            @Assisted("navigateIdentifier") navigateIdentifier: () -> Unit,
            @Assisted("navigateSupport") navigateSupport: () -> Unit,
            @Assisted("navigatePinCode") navigatePinCode: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultLoginComponent
    }
}
