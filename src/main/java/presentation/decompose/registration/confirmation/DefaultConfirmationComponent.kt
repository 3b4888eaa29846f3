/*
 * Implements the confirmation screen by forwarding each click to a callback supplied at creation;
 * Dagger assisted injection builds it through Factory, and the component context is exposed by
 * delegation.
 */
package presentation.decompose.registration.confirmation

import com.arkivanov.decompose.ComponentContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DefaultConfirmationComponent @AssistedInject constructor(
    @Assisted("furtherClick") private val nextClick: () -> Unit,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : ConfirmationComponent, ComponentContext by componentContext {

    @AssistedFactory
    interface Factory : ConfirmationComponent.Factory {
        override fun invoke(
            @Assisted("furtherClick") nextClick: () -> Unit,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultConfirmationComponent
    }

    override fun onNextClick() {
        nextClick()
    }

    override fun onBackClick() {
        navBackStack()
    }
}
