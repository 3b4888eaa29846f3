/*
 * Defines the UI-facing contract of the password-edit screen: observe its state and report clicks
 * and field edits. Factory builds an instance from two navigation callbacks and a
 * ComponentContext.
 */
package presentation.decompose.edit_screen.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.edit_screen.store.EditStore

interface EditComponent {

    val state: StateFlow<EditStore.State>

    fun onBackClick()

    /**
     * Receives both passwords as arguments, while typing is reported separately through the three
     * per-field callbacks.
     */
    fun onSubmitClick(oldPassword: String, newPassword: String)

    fun onOldPassword(oldPassword: String)
    fun onNewPassword(newPassword: String)
    fun onRepeatNewPassword(repeatNewPassword: String)

    interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            submit: () -> Unit,
            componentContext: ComponentContext
        ): EditComponent
    }
}
