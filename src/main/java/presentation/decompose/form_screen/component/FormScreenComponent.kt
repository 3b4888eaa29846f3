/*
 * Declares the form screen contract: a state stream the UI observes, one callback per user action,
 * and a factory that takes the back-navigation callback and component context.
 */
package presentation.decompose.form_screen.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.form_screen.store.FormScreenStore

interface FormScreenComponent {

    val state: StateFlow<FormScreenStore.State>

    fun onClickAnonimCheckBox()

    fun onSubjectTextChanged(text: String)

    fun onAppealTextChanged(text: String)

    fun onBackClick()

    fun onAddFileClick()

    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            componentContext: ComponentContext,
        ): FormScreenComponent
    }
}
