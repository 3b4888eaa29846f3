/*
 * Declares the confirmation screen: a factory taking forward and back callbacks with a context,
 * and handlers triggering them.
 */
package presentation.decompose.registration.confirmation

import com.arkivanov.decompose.ComponentContext

interface ConfirmationComponent {

    interface Factory {
        operator fun invoke(
            furtherClick: () -> Unit,
            navBackStack: () -> Unit,
            componentContext: ComponentContext
        ): ConfirmationComponent
    }

    fun onNextClick()
    fun onBackClick()
}
