/*
 * Declares what a security screen needs: a read-only state flow and three event methods, plus a
 * factory that builds a component from three navigation callbacks and a component context.
 */
package presentation.decompose.security.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.security.store.SecurityStore

interface SecurityComponent {

    val state: StateFlow<SecurityStore.State>
    fun onBackClick()
    fun onIsEditing(isEditing: Boolean)
    fun onDeleteAccount(isEditing: Boolean)

    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            deleteAccount: () -> Unit,
            navigateEdit: () -> Unit,
            componentContext: ComponentContext
        ): SecurityComponent
    }
}
