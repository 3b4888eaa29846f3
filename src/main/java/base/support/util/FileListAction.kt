/*
 * Edits for the form's attached file list: append a file, or remove one by index.
 */
package base.support.util

import base.support.model.ComplaintFileModel

sealed class FileListAction {
    data class AddFile(val file: ComplaintFileModel) : FileListAction()
    data class RemoveFile(val fileIndex: Int) : FileListAction()
}
