/*
 * Applies a FileListAction to a copied file list and returns a new State, recalculating button
 * enablement from the appeal text length.
 */
package base.support.util

import base.support.decompose.store.BaseSupportFormScreenStore
import kotlinx.collections.immutable.toImmutableList

fun BaseSupportFormScreenStore.State.updateFileListState(action: FileListAction) : BaseSupportFormScreenStore.State =
    (this.fileList.toMutableList().apply {
        when (action) {
            is FileListAction.AddFile -> this.add(action.file)
            is FileListAction.RemoveFile -> this.removeAt(action.fileIndex)
        }
    }).let { list ->
        // The button state is only recalculated while there is appeal text
        if (appealText.isNotEmpty()) {
            copy(
                isButtonEnabled = if (list.isNotEmpty()) {
                    appealText.length >= TEXT_LENGTH_6
                } else {
                    // Without files 50 characters are needed, so a 10-character text disables the
                    // button.
                    appealText.length >= TEXT_LENGTH_50
                },
                fileList = list.toImmutableList(),
            )
        } else {
            // Empty text leaves isButtonEnabled unchanged.
            copy(
                fileList = list.toImmutableList(),
            )
        }
    }
