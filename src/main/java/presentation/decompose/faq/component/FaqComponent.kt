/*
 * Defines the FAQ screen contract: the UI observes state and reports back presses, and Factory
 * builds a component from a back-navigation callback and a ComponentContext.
 */
package presentation.decompose.faq.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.faq.store.FaqStore

interface FaqComponent {

    val state: StateFlow<FaqStore.State>

    fun onBackClick()

    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            componentContext: ComponentContext,
        ): FaqComponent
    }
}
