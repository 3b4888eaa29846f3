/*
 * Tracks whether each field key is filled, plus one attachment filled flag.
 */
package presentation.ui.model

import kotlinx.collections.immutable.PersistentMap

data class SaveAnswerButtonState(
    val isFieldsFilled: PersistentMap<String, Boolean>,
    val isAttachmentFilled: Boolean
)
