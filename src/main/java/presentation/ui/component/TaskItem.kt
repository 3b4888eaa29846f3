/*
 * Renders one task as a fixed-height card in a list. TaskItem works out completion, days left, the
 * status text and the indicator colour, then stacks the card body from TaskContent, an arrow
 * button shown only for active tasks, and a badge for unviewed tasks in one Box. The card row and
 * the arrow button both call onClick with TaskDescriptionParams built from model.id.
 * getRemainingColor chooses the status colour and reads the system theme, so it must be called
 * from composition.
 */
package presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.model.TaskDescriptionParams
import presentation.model.TaskModel
import presentation.model.TaskType
import presentation.util.blurContainerColor
import presentation.util.daysRemaining
import shadow.customShadow
import theme.darkErrorAttentionColor
import theme.darkGrayColor
import theme.darkPositivelyColor
import theme.darkProcessingColor
import theme.grayBackgroundColor
import theme.grayTextColor
import theme.lightErrorAttentionColor
import theme.lightPositivelyColor
import theme.lightProcessingColor
import theme.roboto
import ui_component.new_item_badge.NewItemBadge
import util.format_functions.daysLeftText

@Composable
fun TaskItem(
    model: TaskModel,
    onClick: (TaskDescriptionParams) -> Unit,
    taskType: State<TaskType>,
    taskViewed: Boolean
) {
    // Share of the screen width that shifts the button onto the edge of the 65% block
    val itemProgress = 26f / LocalConfiguration.current.screenWidthDp
    // The integer model.taskType decides how completion is judged. For code 1, fact must reach
    // endPercentage (fact 80, end 80 counts as completed). Any other code counts as completed once
    // fact is positive. This is separate from the TaskType state parameter, which selects the tab.
    val isCompleted = if (model.taskType == 1) {
        model.fact >= model.endPercentage
    } else {
        model.fact > 0
    }
    // One is subtracted from the daysRemaining result, so 15 becomes 14. The same value drives
    // both the status text and the colour thresholds in getRemainingColor.
    val daysLeft = (model.endDate.daysRemaining() - 1)
    // Active tasks show a days-left string; every other tab shows one of two fixed completion
    // strings chosen by isCompleted.
    val taskStatusText = if (taskType.value == TaskType.ACTIVE) {
        daysLeftText(daysLeft.toLong())
    } else {
        if (isCompleted) "Выполнено" else "Не выполнено"
    }
    val remainingColor = getRemainingColor(daysLeft, taskType.value, isCompleted)

    // Box children draw in order, so the button row and the badge are painted over the card, and
    // the button can overlap the card's coloured block.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 5.dp)
            .fillMaxWidth()
            .height(135.dp)
    ) {
        // The 5dp top padding leaves a strip above the card inside the 135dp Box.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 5.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = blurContainerColor()
            )
        ) {
            TaskContent(
                model = model,
                onClick = onClick,
                remainingColor = remainingColor,
                taskStatusText = taskStatusText,
                taskType = taskType.value
            )
        }
        // The button row fills the whole Box, so the button is centred vertically on the card.
        if (taskType.value == TaskType.ACTIVE) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a 360dp screen, itemProgress is 26/360 ≈ 0.072 and the fraction is ≈ 0.578.
                // Applied to the 328dp Box, that gives a spacer of ≈ 189.5dp, which puts the 48dp
                // button's centre at ≈ 213.5dp. The card's 65% block ends at 0.65 × 328 ≈ 213.2dp,
                // so the button straddles that edge.
                Spacer(modifier = Modifier.fillMaxWidth((0.65 - itemProgress).toFloat()))
                IconButton(
                    onClick = { onClick(TaskDescriptionParams(model.id)) },
                    modifier = Modifier
                        .size(48.dp)
                        .customShadow(
                            isSystemInDarkTheme(),
                            10.dp,
                            CircleShape,
                            grayTextColor
                        )
                        .background(
                            color = MaterialTheme.colorScheme.primary,
                            shape = CircleShape
                        )
                        .border(
                            width = 1.dp,
                            color = if (isSystemInDarkTheme()) darkGrayColor else grayBackgroundColor,
                            shape = CircleShape
                        )
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary,
                        modifier = Modifier.size(28.dp)
                    )
                }
            }
        }
        // The badge is emitted last, so it draws over both the card and the button.
        if (!taskViewed) {
            NewItemBadge(modifier = Modifier.padding(end = 16.dp))
        }
    }
}

/**
 * Lays out three regions in one row: a primary-coloured block at 65% of the width holding the
 * progress ring, a text column, and a weighted box showing the total. The clickable sits on the
 * outer row, so a tap anywhere on the card body opens the task.
 */
@Composable
private fun TaskContent(
    model: TaskModel,
    onClick: (TaskDescriptionParams) -> Unit,
    remainingColor: Color,
    taskStatusText: String,
    taskType: TaskType,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .clickable {
                onClick(TaskDescriptionParams(model.id))
            },
        verticalAlignment = Alignment.Top
    ) {
        // fillMaxWidth(0.65f) is measured against the full row width. The left corner radius
        // matches the card's 12dp shape, so the coloured block follows the card's rounded left
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .fillMaxHeight()
                .padding(1.dp)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(start = 12.dp))
            // If endPercentage is zero or negative, no ring is drawn and the block holds only the
            // 12dp spacer.
            if (model.endPercentage > 0) CircularProgress(
                Modifier,
                model.startPercentage,
                model.endPercentage,
                70,
                6
            )
        }
        // This column has no width modifier, so it takes its natural width from whatever the 65%
        // block leaves.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
        ) {
            Spacer(modifier = Modifier.padding(start = 12.dp))
            // Long titles are cut to three lines with an ellipsis, and the 20dp end padding keeps
            // them clear of the total.
            Text(
                text = model.title,
                modifier = Modifier
                    .padding(end = 20.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = roboto,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 6dp square filled with the colour from getRemainingColor marks the status.
                Spacer(
                    modifier = Modifier
                        .size(6.dp)
                        .background(remainingColor)
                )
                // The status text is dimmed more in dark theme (alpha 0.4) than in light theme
                // (alpha 0.6).
                Text(
                    text = taskStatusText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isSystemInDarkTheme()) 0.4f else 0.6f),
                    fontFamily = roboto,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Weighted children are measured last, so this box gets whatever width remains after the
        // block and the column. The extra 22dp start padding for active tasks keeps the total
        // clear of the overlapping arrow button.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(start = if (taskType == TaskType.ACTIVE) 22.dp else 0.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.total,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
        }
    }
}

/**
 * The warning branch applies when daysLeft is under 30, unless the tab is COMPLETED and the task
 * is completed. Within that branch, 14 to 29 days gives the processing colour, and anything below
 * 14, negatives included, gives the error colour. For example, 20 gives processing, 5 gives error,
 * and 40 gives positive. A completed task on the COMPLETED tab is always positive, whatever
 * daysLeft is.
 */
@Composable
fun getRemainingColor(daysLeft: Int, taskType: TaskType, isCompleted: Boolean): Color {
    return if (daysLeft < 30 && (taskType != TaskType.COMPLETED || !isCompleted)) {
        if (daysLeft >= 14) {
            if (isSystemInDarkTheme()) darkProcessingColor else lightProcessingColor
        } else {
            if (isSystemInDarkTheme()) darkErrorAttentionColor else lightErrorAttentionColor
        }
    } else {
        if (isSystemInDarkTheme()) darkPositivelyColor else lightPositivelyColor
    }
}
