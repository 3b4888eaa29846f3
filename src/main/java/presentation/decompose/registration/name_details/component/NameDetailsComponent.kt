/*
 * Defines the name-details screen's contract: a stream of store state, one callback for each user
 * action, and a Factory that builds the component from two navigation lambdas and a
 * ComponentContext.
 */
package presentation.decompose.registration.name_details.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.registration.name_details.store.NameDetailsStore

interface NameDetailsComponent {

    val state: StateFlow<NameDetailsStore.State>

    fun onLastNameChanged(lastName: String)

    fun onFirstNameChanged(firstName: String)

    fun onPatronymicChanged(patronymic: String)

    fun onFurtherClick()

    fun onBackClick()

    interface Factory {
        operator fun invoke(
            furtherClick: () -> Unit,
            navBackStack: () -> Unit,
            componentContext: ComponentContext
        ): NameDetailsComponent
    }
}
