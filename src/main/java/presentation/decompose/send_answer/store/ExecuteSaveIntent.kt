/*
 * Builds a save request from the store's current state and sends it through
 * factory.sendAnswerUseCase. Each entry of currentFieldsMapList becomes one report item. All
 * current images go into a single attachment, tied to an "attach" field setting. ClickSaveAnswer
 * is published only when the use case reports SUCCESS.
 */
package presentation.decompose.send_answer.store

import android.net.Uri
import domain.model.send_answer.AttachmentDetails
import domain.model.send_answer.ImageData
import domain.model.send_answer.ReportItem
import domain.model.send_answer.ReportItemField
import domain.model.send_answer.SendAnswerRequest
import kotlinx.coroutines.CoroutineScope
import presentation.ui.model.SendAnswerScreenMode
import util.extension.getImageFromCdnAsString
import util.response.Status

internal suspend fun CoroutineScope.executeSaveIntent(
    getState: () -> SendAnswerStore.State,
    factory: SendAnswerStoreFactory,
    publish: (SendAnswerStore.Label) -> Unit
) {
    val state = getState()
    val reportItems = mutableListOf<ReportItem>()

    // In ExistentAnswerMode each report item takes the id of the answer-details item at the same
    // index, so currentFieldsMapList must not be longer than answerDetails.result.items or the
    // lookup throws. In every other mode the id is 0. The mode and items are read again through
    // getState() here, not from the state captured above.
    state.currentFieldsMapList.forEachIndexed { index, map ->

        val fieldsList = mutableListOf<ReportItemField>()

        map.forEach { (_, value) -> fieldsList.add(value) }

        reportItems.add(
            ReportItem(
                id = if (
                    getState().screenMode == SendAnswerScreenMode.ExistentAnswerMode
                ) {

                    getState().answerDetails.result.items[index].id

                } else {

                    0
                },
                fields = fieldsList
            )
        )
    }

    // Field settings come from the task in NewAnswerMode and from the loaded answer otherwise. The
    // first setting whose type is "attach" supplies the id, or 0 when there is none.
    val attachmentId = (
            if (state.screenMode == SendAnswerScreenMode.NewAnswerMode) {

                state.taskDetails.fieldSettings
            } else {

                state.answerDetails.result.fieldSettings
            }
            ).filter { it.type == "attach" }.let { modelFieldSettings ->

            if (modelFieldSettings.isNotEmpty()) {

                modelFieldSettings.first().id

            } else {

                0
            }
        }

    val imagesList = mutableListOf<ImageData>()

    // Every image is sent with id 0 and an empty Uri, so the request carries the file data instead
    // of a reference.
    state.currentImageList.forEach { item ->

        // Images without inline data are fetched from the CDN first
        imagesList.add(

            item.copy(
                id = 0,
                fileData =
                item.fileData ?: item.fileUri.getImageFromCdnAsString(),
                fileUri = Uri.parse("")
            )
        )
    }

    val attachments = AttachmentDetails(
        id = attachmentId,
        files = imagesList
    )

    // The existing answer id is sent only when answerStatus is 4. Any other status sends 0.
    val answerId = if (state.answerStatus == 4) {

        state.answerId

    } else {

        0
    }

    // With no images the attachments list is empty, so attachmentId is dropped from the request.
    val request = SendAnswerRequest(
        taskId = state.taskDetails.id,
        answerId = answerId,
        reportItems = reportItems,
        attachments = if (imagesList.isEmpty()) {

            listOf()

        } else {

            listOf(attachments)
        }
    )

    val result = factory.sendAnswerUseCase(request = request)

    // On a non-SUCCESS result nothing is published, and the caller gets no signal of the failure.
    if (result.status == Status.SUCCESS) {

        publish(
            SendAnswerStore.Label.ClickSaveAnswer
        )
    }

}
