/*
 * Implements the support-form screen by turning each UI call into a store intent and exposing the
 * store's state as a StateFlow. Two calls, back and bottom-bar visibility, skip the store and go
 * straight to callbacks supplied at creation. The store lives in the context's instance keeper, so
 * it survives configuration changes while the component around it is rebuilt. Dagger assisted
 * injection provides the store factory and leaves the callbacks and context to the caller.
 */
package base.support.decompose.component

import base.support.decompose.store.BaseSupportFormScreenStore
import base.support.decompose.store.BaseSupportFormScreenStoreFactory
import base.support.model.ComplaintFileModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DefaultBaseSupportFormScreenComponent @AssistedInject constructor(
    private val storeFactory: BaseSupportFormScreenStoreFactory,
    @Assisted("showBottomBar") private val showBottomBar: (Boolean) -> Unit,
    @Assisted("navigateBack") private val navigateBack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : BaseSupportFormScreenComponent, ComponentContext by componentContext {

    /**
     * getStore reuses a store already kept under this class key and calls storeFactory.create()
     * only when none exists; the keeper disposes of it when the component is destroyed for good.
     */
    private val store: BaseSupportFormScreenStore =
        instanceKeeper.getStore(BaseSupportFormScreenStore::class) {
            storeFactory.create()
        }

    override val state = store.stateFlow

    override fun onAppealTextChanged(text: String) {
        store.accept(BaseSupportFormScreenStore.Intent.ChangeAppealText(text))
    }

    override fun onClickAnonimCheckBox() {
        store.accept(BaseSupportFormScreenStore.Intent.ClickAnonimCheckBox)
    }

    override fun onSubjectTextChanged(text: String) {
        store.accept(BaseSupportFormScreenStore.Intent.ChangeSubjectText(text))
    }

    /**
     * Navigation goes straight to the caller's callback and never reaches the store.
     */
    override fun onBackClick() {
        navigateBack()
    }

    override fun onAddFileClick() {
        store.accept(BaseSupportFormScreenStore.Intent.ClickAddFile)
    }

    override fun onFlashClick() {
        store.accept(BaseSupportFormScreenStore.Intent.ClickFlash)
    }

    override fun onTakePhoto(file: ComplaintFileModel) {
        store.accept(BaseSupportFormScreenStore.Intent.TakePhoto(file))
    }

    override fun onRemoveFile(fileIndex: Int) {
        store.accept(BaseSupportFormScreenStore.Intent.RemoveFile(fileIndex))
    }

    /**
     * Bottom-bar visibility is owned by the caller, so the flag is passed through unchanged.
     */
    override fun onShowBottomBar(isBottomBarVisible: Boolean) {
        showBottomBar(isBottomBarVisible)
    }

    override fun onTooLargeFileDialogClick() {
        store.accept(BaseSupportFormScreenStore.Intent.ClickTooLargeFileDialog)
    }

    override fun onTooLargeFile() {
        store.accept(BaseSupportFormScreenStore.Intent.OnTooLargeFile)
    }

    @AssistedFactory
    interface Factory : BaseSupportFormScreenComponent.Factory {

        override operator fun invoke(
            @Assisted("showBottomBar") showBottomBar: (Boolean) -> Unit,
            @Assisted("navigateBack") navigateBack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultBaseSupportFormScreenComponent
    }
}
