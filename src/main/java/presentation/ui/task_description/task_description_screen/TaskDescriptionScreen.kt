/*
 * Renders the task-description screen from the state of a TaskDescriptionComponent and shows a
 * different view for each phase of the task-description state. Each recomposition reads the latest
 * store state and picks one of four branches: nothing, a spinner, an error flag, or the loaded
 * layout. Within the loaded layout, the task details fill a title, reward, description and answer
 * list, and an optional button sits below them. User actions go back to the component, which owns
 * navigation and reloading. The send-answer callbacks carry onUpdateAnswerList, so the next screen
 * can ask for this answer list to be refreshed.
 */
package presentation.ui.task_description.task_description_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.AppBarWithBackButton
import dev.quavidex.task.R
import presentation.decompose.task_description.screen.component.TaskDescriptionComponent
import presentation.decompose.task_description.screen.store.TaskDescriptionStore
import presentation.ui.model.SendAnswerParams
import presentation.ui.model.SendAnswerScreenMode
import ui_component.dialog.ErrorDialog

@Composable
fun TaskDescriptionScreen(
    modifier: Modifier = Modifier,
    component: TaskDescriptionComponent
) {
    // collectAsState subscribes to the component's state, so every store emission recomposes the
    // screen and the branch below is chosen again.
    val state = component.state.collectAsState()
    // Remembered across recompositions, so the dialog flag survives later state changes; nothing
    // here ever sets it back to false.
    val errorShown = remember { mutableStateOf(false) }
    // A plain local rather than remembered state, so it is recomputed on every composition and
    // stays false unless the current state is Error.
    var isNetworkError = false

    when (state.value.taskDescriptionState) {
        TaskDescriptionStore.State.TaskDescriptionState.Initial -> { Initial() }
        TaskDescriptionStore.State.TaskDescriptionState.Loading -> { Loading() }
        is TaskDescriptionStore.State.TaskDescriptionState.Error -> {
            // Once an error arrives the dialog stays shown
            errorShown.value = true
            // The smart cast does not carry over from the when subject because that subject is the
            // getter state.value, so the cast is written out to reach isNetworkError.
            isNetworkError = (state.value.taskDescriptionState as TaskDescriptionStore.State.TaskDescriptionState.Error).isNetworkError
        }
        is TaskDescriptionStore.State.TaskDescriptionState.Loaded -> {
            // The caller's modifier is applied here and to many of the children below, so any
            // padding or size it carries is applied again at each level.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding()
            ) {
                Column(
                    modifier = modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With weight 10 here and weight 1 on the button, the height is split 10:1, so
                    // 1100dp gives about 1000dp of scrollable content and 100dp for the button;
                    // without the button this column takes all the height.
                    Column(
                        modifier = modifier
                            .weight(10f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The app bar scrolls with the content because it sits inside the
                        // scrolling column.
                        Spacer(modifier = modifier.height(16.dp))
                        AppBarWithBackButton(
                            title = "\u0417\u0430\u0434\u0430\u043d\u0438\u044f",
                            navigateBack = { component.onBackClick() },
                            modifier = modifier.padding(top = 20.dp)
                        )
                        Column {
                            // The card uses a fresh Modifier, not the caller's, so only its own
                            // top padding and full width apply.
                            Card(
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceBright,
                                ),
                                border = BorderStroke(
                                    width = 1.dp,
                                    color = MaterialTheme.colorScheme.outline
                                ),
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .fillMaxWidth(),
                            ) {
                                Column(
                                    modifier = modifier.padding(
                                        top = 16.dp, start = 10.dp, end = 10.dp
                                    ),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Missing task details fall back to empty strings and zeros,
                                    // so the title still renders while taskDetails is null;
                                    // qntDone is converted with toInt before use.
                                    Title(
                                        params = TitleParams(
                                            titleText = state.value.taskDetails?.name ?: "",
                                            endDate = state.value.taskDetails?.endDate ?: "",
                                            daysLeft = state.value.taskDetails?.daysLeft ?: 0,
                                            quantityDone = state.value.taskDetails?.qntDone?.toInt() ?: 0,
                                            quantityFact = state.value.taskDetails?.qntFact ?: 0,
                                            statusText = state.value.taskDetails?.stateText ?: "",
                                            taskCompleted = state.value.taskCompleted
                                        )
                                    )
                                    // The target comes from purposeValue and the achieved count
                                    // from acceptedAnswerCount; progress is shown only when
                                    // taskType equals 1.
                                    Reward(
                                        params = RewardParams(
                                            quantityDone = state.value.taskDetails?.purposeValue?.toInt() ?: 0,
                                            quantityFact = state.value.acceptedAnswerCount,
                                            rewardText = state.value.taskDetails?.scoringAccrualSumText ?: "",
                                            showProgress = state.value.taskType == 1,
                                            taskCompleted = state.value.taskCompleted
                                        )
                                    )
                                    // Attachments are split by isImage into two lists that
                                    // together hold each attachment once; both lists are null when
                                    // there are no details or no attachments.
                                    Description(
                                        component = component,
                                        imageList = state.value.taskDetails?.tasksAttachments?.filter {
                                            it.isImage
                                        },
                                        fileList = state.value.taskDetails?.tasksAttachments?.filter {
                                            !it.isImage
                                        },
                                        description = state.value.description
                                    )
                                    // Tapping an answer does nothing while taskDetails is null;
                                    // otherwise the answer is opened in ExistentAnswerMode with
                                    // that answer attached.
                                    AnswerList(
                                        answerList = state.value.answerList,
                                        onAnswerDetailsClick = { answer ->
                                            state.value.taskDetails?.let { taskDetails ->
                                                component.onAnswerStatusClick(
                                                    SendAnswerParams(
                                                        taskDetails = taskDetails,
                                                        screenMode = SendAnswerScreenMode.ExistentAnswerMode,
                                                        updateAnswerList = { component.onUpdateAnswerList() },
                                                        answerInfo = answer
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // The store decides whether the add button appears, and the weighted split
                    // above depends on it.
                    if (state.value.showAddAnswerButton) {
                        // The button opens the send-answer flow in NewAnswerMode with no
                        // answerInfo, again only when taskDetails is present.
                        TextButton(
                            onClick = {
                                state.value.taskDetails?.let { taskDetails ->
                                    component.onSendAnswerClick(
                                        SendAnswerParams(
                                            taskDetails = taskDetails,
                                            screenMode = SendAnswerScreenMode.NewAnswerMode,
                                            updateAnswerList = { component.onUpdateAnswerList() }
                                        )
                                    )
                                }
                            },
                            modifier = modifier
                                .padding(vertical = 16.dp)
                                .weight(1f)
                                .fillMaxWidth(),
                            colors = ButtonColors(
                                containerColor = MaterialTheme.colorScheme.secondary,
                                contentColor = MaterialTheme.colorScheme.primary,
                                disabledContainerColor = Color.Transparent,
                                disabledContentColor = Color.Transparent
                            ),
                            content = {
                                Text(
                                    text = stringResource(R.string.answer_message),
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }
                        )
                    }
                }
            }
            // The viewer filters with the same isImage predicate as the description's image list,
            // so initialImageIndex points into the same ordering of images.
            if (state.value.showImageViewer) {
                ImageViewer(
                    imageList = state.value.taskDetails?.tasksAttachments?.filter { it.isImage },
                    initialImageIndex = state.value.initialImageIndex,
                    onCloseImageViewer = { component.onCloseImageViewer() },
                    filePath = { attachment -> attachment.filePath }
                )
            }
        }
    }
    // This check sits outside the when, so once an error has been seen the dialog is composed
    // alongside whatever branch the state later selects.
    if (errorShown.value) {
        // Confirming the dialog takes the same path as the back arrow, so the user leaves the
        // screen instead of retrying here.
        ErrorDialog(
            isNetworkError = isNetworkError,
            positiveButtonClickListener = { component.onBackClick() }
        )
    }
}

@Composable
private fun Loading() {
    // The box fills the screen so the indicator can be centred in the whole area; align on the
    // child overrides the box's TopStart alignment.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}

/**
 * Emits no UI, so the screen stays blank until the store moves past its initial state.
 */
@Composable
private fun Initial() {

}
