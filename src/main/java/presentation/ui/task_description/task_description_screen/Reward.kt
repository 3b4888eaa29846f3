/*
 * Renders a reward summary: a caption chosen by completion state, the reward text with a coin
 * icon, an optional circular progress indicator beside them, and a thin divider below. The reward
 * text reports its line count after layout into remembered state, and the next composition reads
 * it to decide whether the icon is drawn. The text column and the progress box share one weighted
 * modifier, so they split the row's width evenly.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.quavidex.task.R
import presentation.ui.component.CircularProgress
import theme.roboto

@Composable
fun Reward(
    modifier: Modifier = Modifier,
    params: RewardParams
) {
    // The caption resource is recomputed only when taskCompleted changes: true selects
    // R.string.received, false selects R.string.for_performing.
    val textRes = remember(params.taskCompleted) {
        if (params.taskCompleted) R.string.received
        else R.string.for_performing
    }
    // Holds the last line count reported for the reward text. It starts at 0, so the icon is drawn
    // on the first frame before any layout result arrives. Writing it from onTextLayout triggers
    // recomposition whenever the count changes, for example from 1 to 2 when the text wraps.
    val lineCount = remember { mutableIntStateOf(0) }
    // These two fixed values are passed to CircularProgress after the two quantities; their
    // meaning is defined by that component.
    val coverPercent = 90
    val strokeWidth = 8

    Column {
        Row(
            modifier = modifier
                .padding(top = 22.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight is only available in the RowScope, and the same instance is reused for the
            // progress box. With progress shown, each side gets half of the row; without it, the
            // text column takes all of it.
            val columnModifier = modifier.weight(1f)
            Column(
                modifier = columnModifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(textRes),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        letterSpacing = 0.1.sp,
                        lineHeight = 16.sp
                    )
                )
                Spacer(modifier = modifier.height(6.dp))
                Row(
                    modifier = modifier.padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The onTextLayout callback stores the measured line count after each layout,
                    // which feeds the icon check below.
                    Text(
                        text = params.rewardText,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = roboto,
                            letterSpacing = 0.1.sp,
                            lineHeight = 38.sp,
                            textAlign = TextAlign.Center,
                        ),
                        onTextLayout = { result ->
                            lineCount.intValue = result.lineCount
                        }
                    )
                    Spacer(modifier = modifier.width(4.dp))
                    // The coin icon is shown only while the reward text fits on one line
                    if (lineCount.intValue < 2) {
                        Icon(
                            painter = painterResource(com.example.ui_core.R.drawable.ic_coin_28),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                }

            }
            // When showProgress is false, no box is emitted, so nothing competes with the text
            // column for width.
            if (params.showProgress) {
                Box(
                    modifier = columnModifier,
                    contentAlignment = Alignment.Center
                ) {
                    // Arguments after the modifier are positional (quantityFact, quantityDone,
                    // coverPercent, strokeWidth), so their order must match CircularProgress's
                    // parameter list.
                    CircularProgress(
                        modifier = modifier.size(90.dp), params.quantityFact,
                        params.quantityDone, coverPercent, strokeWidth
                    )

                }
            }
        }
        // Full-width divider, 1dp tall, placed 22dp below the row and filled with outlineVariant.
        Box(
            modifier = modifier
                .padding(top = 22.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outlineVariant)
        )
    }
}
