/*
 * Declares the contract the login UI uses: a state flow to render and one callback per user event.
 * It also has a factory that takes five navigation lambdas and a component context.
 * DefaultLoginComponent.Factory overrides that factory with a narrower return type.
 */
package presentation.decompose.login.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.login.store.LoginStore

interface LoginComponent {
    val state: StateFlow<LoginStore.State>
    fun onLoginChanged(login: String)
    fun onPasswordChanged(password: String)
    fun onClickRegistration()
    fun onShowAccessRestrictedDialog()
    fun onClickRecoveryPassword()
    fun onClickLogIn()
    fun onClickSupport()
    fun onClickHideErrorDialog()
    fun onShowAccessDeniedDialog()
    fun onAnimation(show: Boolean)

    /**
     * As a fun interface, it can also be implemented by a lambda with the same parameters.
     */
    fun interface Factory {
        @Suppress("LongParameterList")
        operator fun invoke(
            navigateRegistration: () -> Unit,
            navigateRecoveryPassword: () -> Unit,
            navigateIdentifier: () -> Unit,
            navigateSupport: () -> Unit,
            navigatePinCode: () -> Unit,
            componentContext: ComponentContext,
        ): LoginComponent
    }
}
