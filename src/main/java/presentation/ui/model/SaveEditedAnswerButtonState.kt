/*
 * Holds two flags recording whether fields or attachments were edited.
 */
package presentation.ui.model

data class SaveEditedAnswerButtonState(
    val isFieldsEdited: Boolean,
    val isAttachmentsEdited: Boolean
)
