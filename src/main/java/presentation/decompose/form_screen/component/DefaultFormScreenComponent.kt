/*
 * Connects the form screen's UI callbacks to an MVIKotlin store: each user action except back is
 * sent to the store as an Intent, and the store's state is exposed as a StateFlow for the UI to
 * collect. Back navigation skips the store and calls the injected callback directly, so it causes
 * no state change. Dagger's assisted factory builds each instance and supplies the navigation
 * callback and component context at creation time.
 */
package presentation.decompose.form_screen.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.form_screen.store.FormScreenStore
import presentation.decompose.form_screen.store.FormScreenStoreFactory
import util.componentScope

class DefaultFormScreenComponent @AssistedInject constructor(
    private val formScreenStoreFactory: FormScreenStoreFactory,
    @Assisted("navigateBack") private val navigateBack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : FormScreenComponent, ComponentContext by componentContext {

    /**
     * The instance keeper holds the store, so the factory runs only when no store is already kept,
     * and the same store survives recreation of the component.
     */
    private val store =
        instanceKeeper.getStore { formScreenStoreFactory.create() }

    private val scope: CoroutineScope = componentScope()

    override val state: StateFlow<FormScreenStore.State> = store.stateFlow

    override fun onClickAnonimCheckBox() {
        store.accept(FormScreenStore.Intent.ClickAnonimCheckBox)
    }

    override fun onSubjectTextChanged(text: String) {
        store.accept(FormScreenStore.Intent.ChangeSubjectText(text))
    }

    override fun onAppealTextChanged(text: String) {
        store.accept(FormScreenStore.Intent.ChangeAppealText(text))
    }

    override fun onBackClick() {
        navigateBack()
    }

    override fun onAddFileClick() {
        store.accept(FormScreenStore.Intent.ClickAddFile)
    }

    @AssistedFactory
    interface Factory : FormScreenComponent.Factory {

        override operator fun invoke(
            @Assisted("navigateBack") navigateBack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultFormScreenComponent
    }
}
