/*
 * Contract for the email and password registration screen: state comes from the store as a
 * StateFlow, UI events arrive through the on* methods, and the factory takes two navigation
 * lambdas plus the component context.
 */
package presentation.decompose.registration.email_password.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.registration.email_password.store.EmailPasswordStore

interface EmailPasswordComponent {
    val state: StateFlow<EmailPasswordStore.State>

    fun onFurtherClick()

    fun onBackClick()

    fun onEmailChanged(email: String)

    fun onPasswordChanged(password: String)

    fun onRepeatPasswordChanged(repeatPassword: String)

    fun interface Factory {
        operator fun invoke(
            furtherClick: () -> Unit,
            navBackStack: () -> Unit,
            componentContext: ComponentContext,
        ): EmailPasswordComponent
    }

}
