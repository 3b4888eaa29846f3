/*
 * Declares what a support-form screen can read and do: the screen observes form state as a
 * StateFlow and reports each user action, such as text edits, file changes, or flash and dialog
 * clicks, through one method per action.
 */
package base.support.decompose.component

import base.support.decompose.store.BaseSupportFormScreenStore
import base.support.model.ComplaintFileModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

interface BaseSupportFormScreenComponent {

    val state: StateFlow<BaseSupportFormScreenStore.State>

    fun onAppealTextChanged(text: String)

    fun onClickAnonimCheckBox()

    fun onSubjectTextChanged(text: String)

    fun onBackClick()

    fun onAddFileClick()

    fun onFlashClick()

    fun onTakePhoto(file: ComplaintFileModel)

    fun onRemoveFile(fileIndex: Int)

    fun onShowBottomBar(isBottomBarVisible: Boolean)

    fun onTooLargeFileDialogClick()

    fun onTooLargeFile()

    /**
     * Callers supply the bottom-bar and back callbacks with the Decompose context for each new
     * screen instance.
     */
    fun interface Factory {

        operator fun invoke(
            showBottomBar: (Boolean) -> Unit,
            navigateBack: () -> Unit,
            componentContext: ComponentContext,
        ): BaseSupportFormScreenComponent
    }
}
