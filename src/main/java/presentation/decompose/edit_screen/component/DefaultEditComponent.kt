/*
 * Connects the password-edit screen to an EditStore. UI callbacks become store intents, and the
 * store's state is exposed unchanged as a StateFlow. Store labels are collected in a
 * component-scoped coroutine that runs the back and submit callbacks supplied through the assisted
 * factory.
 */
package presentation.decompose.edit_screen.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.edit_screen.store.EditStore
import presentation.decompose.edit_screen.store.EditStoreFactory
import util.componentScope

class DefaultEditComponent @AssistedInject constructor(
    private val editFactory: EditStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("submit") private val submit: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : EditComponent, ComponentContext by componentContext {

    /**
     * getStore runs the lambda only when the instance keeper holds no store yet, so later lookups
     * reuse the retained store.
     */
    private val store = instanceKeeper.getStore {
        editFactory.create()
    }
    private val scope = componentScope()

    override val state: StateFlow<EditStore.State> = store.stateFlow

    init {
        // Starting collection in init puts the label handler in place before any intent can be
        // sent.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    EditStore.Label.OnBackClick -> navBackStack.invoke()
                    // The submit callback fires only when the store emits OnSubmit, so the store
                    // decides whether a submission leads to navigation.
                    EditStore.Label.OnSubmit -> submit.invoke()
                }
            }
        }
    }

    /**
     * Back and submit never navigate directly; they reach the callbacks only through the labels
     * collected in init.
     */
    override fun onBackClick() {
        store.accept(EditStore.Intent.OnBackClick)
    }

    override fun onSubmitClick(oldPassword: String, newPassword: String) {
        store.accept(EditStore.Intent.OnSubmitChangePassword(oldPassword, newPassword))
    }

    override fun onOldPassword(oldPassword: String) {
        store.accept(EditStore.Intent.OnOldPassword(oldPassword))
    }

    override fun onNewPassword(newPassword: String) {
        store.accept(EditStore.Intent.OnNewPassword(newPassword))
    }

    override fun onRepeatNewPassword(repeatNewPassword: String) {
        store.accept(EditStore.Intent.OnRepeatNewPassword(repeatNewPassword))
    }

    /**
     * navigateBack binds to the constructor's navBackStack through the "navBackStack" key, not
     * through the parameter name.
     */
    @AssistedFactory
    interface Factory : EditComponent.Factory {
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("submit") submit: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultEditComponent
    }
}
