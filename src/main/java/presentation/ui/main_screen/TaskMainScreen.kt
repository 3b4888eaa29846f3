/*
 * Draws the task main screen from the component's state flow, recomposing on each new state. A
 * header card shows the available bonus, and a summary row of active task count and potential sum
 * animates in shortly after the screen appears. Below it, filter chips switch the list type
 * through component callbacks, and a lazy list renders the current tasks. Overlays follow: an
 * under-development dialog and the processing result status. The local `isVisible` flag and
 * `listState` are shared between the layout and two launched effects.
 */
package presentation.ui.main_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import base.BaseDialog

import kotlinx.coroutines.delay

import presentation.decompose.main_screen.component.TaskMainScreenComponent
import presentation.model.TaskType
import presentation.ui.component.ProcessingResultStatus
import presentation.ui.component.TaskChip
import presentation.ui.component.TaskItem

import shadow.customShadow

import theme.roboto

import ui_component.TransactionFirstTitle

import util.format_functions.formatNumberWithSpaces

@Composable
internal fun TaskMainScreen(
    modifier: Modifier = Modifier,
    component: TaskMainScreenComponent
) {
    // Each emission from the component's state flow replaces `state` and recomposes everything
    // below that reads it.
    val state by component.state.collectAsState()
    // Starts false so the summary row is absent on the first frame; only the delayed effect at the
    // end sets it to true.
    var isVisible by remember { mutableStateOf(false) }
    // Remembered across recompositions; the same instance drives the LazyColumn and is scrolled by
    // the effect keyed on `tasks`.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header card with a theme-aware shadow and primary background; only the bottom corners
        // are rounded (12dp), so it sits flush with the top edge.
        Column(
            Modifier
                .fillMaxWidth()
                .customShadow(isSystemInDarkTheme())
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TransactionFirstTitle(
                onClick = component::onSettingsClick,
                onClickOnWithdrawal = component::onWithdrawClick,
                available = state.availableBonus.toInt()
            )
            Spacer(modifier = Modifier.height(20.dp))

            // The offsets are the row's own negated height, so it slides down from just above its
            // final position on enter and back up on exit, combined with a fade.
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { -it })
            ) {
                // The two padding modifiers add up to 16dp on the left, right and bottom, and 0dp
                // on top.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .padding(top = 0.dp, bottom = 16.dp, start = 0.dp, end = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Text(
                        text = "Текущих заданий: ${state.numberOfActiveTasks}",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )

                    // The weighted spacer takes all leftover width, pushing the sum to the row's
                    // end edge.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    Text(
                        text = "На сумму: ${state.tasksPotentialSum.toInt().toString().formatNumberWithSpaces()}",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }

        LazyRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 5.dp)
        ) {
            item {
                TaskChip(
                    onClick = component::onActiveClick,
                    label = "Активные",
                    isChecked = state.taskType == TaskType.ACTIVE
                )
            }

            item {
                TaskChip(
                    onClick = component::onCompletedClick,
                    label = "Завершённые",
                    isChecked = state.taskType == TaskType.COMPLETED
                )
            }

            item {
                TaskChip(
                    onClick = { component.onEmptyTaskDialogShown(true) },
                    label = "На доработке",
                    isChecked = false
                )
            }
        }

        // The empty-state content is drawn above the list when `emptyTasks` is true; the
        // LazyColumn is still composed after it.
        if (state.emptyTasks) {
            EmptyTaskContent(
                component = component
            )
        }

        // A spring with stiffness 300 animates the column's size when the number of items changes.
        LazyColumn(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = spring(
                        stiffness = 300f
                    )
                ),
            state = listState
        ) {
            // Keys come from each task's id, so a task whose fields change keeps its key and its
            // item state.
            items(items = state.tasks, key = { item -> item.id.toString() }) { task ->
                TaskItem(
                    model = task,
                    taskType = rememberUpdatedState(newValue = state.taskType),
                    taskViewed = state.unviewedTasks[task.id.toString()] == true,
                    onClick = { order -> component.onTaskClick(taskDescriptionParams = order.copy(fact = task.fact)) }
                )
            }

            // Trailing space after the last task: 65dp plus 44dp when density exceeds 2.5,
            // otherwise 22dp. For example, density 3.0 gives 109dp and density 2.0 gives 87dp.
            item {
                Spacer(Modifier.height((65.dp + (if (LocalDensity.current.density > 2.5) 44.dp else 22.dp))))
            }
        }
    }

    // The flag is set by the third chip; confirming calls `onEmptyTaskDialogShown(false)` to clear
    // it, which removes the dialog on the next state.
    if (state.emptyUnderDevelopmentDialog) {
        BaseDialog(
            dialogTitle = "",
            dialogDescription = "Раздел находится в разработке",
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = {
                component.onEmptyTaskDialogShown(false)
            }
        )
    }

    // `rememberUpdatedState` hands the status composable a State that always holds the latest
    // `resultStatus`, and `onClickHideDialog` is its dismiss callback.
    ProcessingResultStatus(
        resultStatus = rememberUpdatedState(newValue = state.resultStatus),
        dialogCallback = component::onClickHideDialog
    )

    // Read into a local so it can be the key of the scroll effect below.
    val tasks = state.tasks

    // Scroll back to the top whenever the task list changes
    LaunchedEffect(tasks) {
        // The effect also runs on first composition. A new list that is unequal to the previous
        // one restarts it, cancelling any scroll still in progress.
        listState.animateScrollToItem(0)
    }

    // Reveal the summary row shortly after the first composition
    LaunchedEffect(Unit) {
        // The `Unit` key runs this once while the screen stays in composition; leaving composition
        // before 200 ms cancels it, leaving the row hidden.
        delay(200L)
        isVisible = true
    }
}
