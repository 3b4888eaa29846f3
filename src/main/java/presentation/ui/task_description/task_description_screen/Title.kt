/*
 * Renders the title block of a task description screen: the task name, a row with the end date and
 * a colored status dot with a label, and a thin divider under them. Everything shown comes from
 * the TitleParams passed in, and the label comes either from a fixed string resource or from the
 * caller's own status text.
 */
package presentation.ui.task_description.task_description_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.quavidex.task.R
import theme.LocalCustomColorScheme
import theme.roboto

/**
 * The dot color is worked out fresh on every recomposition. Completion counts as positive when
 * quantityFact equals a nonzero quantityDone, so quantityFact 5 and quantityDone 5 give the
 * positive color even with daysLeft 3. With 0 and 0, the color falls through to the day
 * thresholds.
 */
@Composable
fun Title(modifier: Modifier = Modifier, params: TitleParams) {
    // Status dot color: done or plenty of time left, a week or more left, otherwise overdue soon
    val statusTextColor = when {
        (params.taskCompleted) || (params.quantityFact == params.quantityDone && params.quantityDone != 0) || (params.daysLeft >= 30L) -> LocalCustomColorScheme.current.positively
        (params.daysLeft >= 7L) -> LocalCustomColorScheme.current.processing
        else -> MaterialTheme.colorScheme.error
    }
    // Keyed on the fields it reads, remember recomputes this whenever taskCompleted or daysLeft
    // change.
    val textResId = remember(params.taskCompleted, params.daysLeft) {
        // Completion is checked first, so a completed task with negative daysLeft still shows the
        // completed label.
        when {
            params.taskCompleted -> R.string.completed
            // Only negative days count as not completed; daysLeft 0 yields null and falls back to
            // the caller's status text.
            params.daysLeft < 0L -> R.string.not_completed
            else -> null
        }
    }
    // stringResource is called outside remember because it is composable and resolves against the
    // current locale on each recomposition.
    val statusText = textResId?.let { stringResource(it) } ?: run {
        // The rest resource string is swapped for the rest_colon resource wherever it occurs in
        // the caller's text; if it does not occur, the text is shown unchanged.
        params.statusText.replace(stringResource(R.string.rest), stringResource(R.string.rest_colon))
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = params.titleText,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.W600,
                fontSize = 20.sp,
                letterSpacing = 0.1.sp,
                lineHeight = 22.sp,
                fontFamily = roboto
            )
        )
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 6 and 4 give the end date 60% of the row width and the status group 40%.
            Text(
                modifier = modifier.weight(6f),
                text = "Дата завершения: " + params.endDate,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontWeight = FontWeight.W400,
                    fontSize = 14.sp,
                    letterSpacing = 0.1.sp,
                    lineHeight = 16.sp,
                    fontFamily = roboto
                )
            )
            Row(
                modifier = modifier.weight(4f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all free width in the status group, pushing the dot
                // and label to its right edge.
                Spacer(
                    modifier = modifier
                        .weight(1f)
                )
                // Padding comes before size, so the dot stays 6 dp square with a 6 dp gap before
                // the label.
                Box(
                    modifier = modifier
                        .padding(end = 6.dp)
                        .size(6.dp)
                        .background(statusTextColor)
                )
                Text(
                    text = statusText,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.W400,
                        fontSize = 14.sp,
                        letterSpacing = 0.1.sp,
                        lineHeight = 20.sp,
                        fontFamily = roboto
                    ),
                )
            }
        }
        // A 1 dp divider sits 22 dp below the date row.
        Box(
            modifier = modifier
                .padding(top = 22.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outlineVariant)
        )
    }
}
