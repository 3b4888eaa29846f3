/*
 * Defines what a registration identifier screen works with: a state stream to render, click
 * handlers to forward, and a factory that takes the back and next-screen callbacks plus a
 * component context.
 */
package presentation.decompose.registration.identifier.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.registration.identifier.store.RegisterIdentifierStore

interface RegisterIdentifierComponent {

    val state: StateFlow<RegisterIdentifierStore.State>

    fun onBackClick()

    fun onDismissBottomSheet()

    fun onJoinClick()

    fun onNextScreenClick()

    fun onNoAccess()

    interface Factory {
        operator fun invoke(
            onBackClick: () -> Unit,
            onNextScreenClick: () -> Unit,
            componentContext: ComponentContext
        ): RegisterIdentifierComponent
    }
}
