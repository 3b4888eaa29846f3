/*
 * Contract for the email confirmation screen: one action, plus a factory that takes the
 * continuation lambda and the component context.
 */
package presentation.decompose.registration.email_confirmation

import com.arkivanov.decompose.ComponentContext

interface EmailConfirmationComponent {

    fun onFurtherClick()

    fun interface Factory {
        operator fun invoke(
            furtherClick: () -> Unit,
            componentContext: ComponentContext
        ): EmailConfirmationComponent
    }
}
