/*
 * Email confirmation step as a Decompose component: it registers a back callback that does
 * nothing, and it leaves the screen only when onFurtherClick runs the caller's furtherClick
 * lambda.
 */
package presentation.decompose.registration.email_confirmation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DefaultEmailConfirmationComponent @AssistedInject constructor(
    @Assisted("furtherClick") private val furtherClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : EmailConfirmationComponent, ComponentContext by componentContext {

    init {
        // Consumes back presses so the user cannot leave this screen with the back button
        backHandler.register(BackCallback(isEnabled = true) {})
    }

    override fun onFurtherClick() {
        furtherClick.invoke()
    }

    @AssistedFactory
    interface Factory: EmailConfirmationComponent.Factory {
        override fun invoke(
            @Assisted("furtherClick") furtherClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultEmailConfirmationComponent
    }
}
