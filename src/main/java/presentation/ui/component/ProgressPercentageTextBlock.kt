/*
 * Lays out the text row under a progress bar, with the minimum label at the left edge and the
 * maximum label at the right. Between them it can show the current percentage, pushed right by a
 * spacer whose width follows progressPercentage. The percentage label only appears for values 15
 * to 85, which keeps it from crowding the end labels.
 */
package presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.roboto

@Composable
fun ProgressPercentageTextBlock(
    maxValue: String,
    minValue: String,
    percentage: Int,
    progressPercentage: Float,
    modifier: Modifier = Modifier,
){
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ProgressPercentageText(
            minValue
        )
        if (percentage in 15..85){
            // Subtracting 0.095 pulls the label left of the bar position, so the text sits near
            // that point rather than starting at it. For example, progress 0.5 gives a spacer of
            // 0.405 of the available width.
            Spacer(Modifier.fillMaxWidth(progressPercentage - 0.095f))
            ProgressPercentageText(
                "$percentage%"
            )
        }
        // The weighted spacer takes up whatever width is left, which pins the maximum label to the
        // right edge whether or not the middle label is shown.
        Spacer(Modifier.weight(1f))
        ProgressPercentageText(
            maxValue
        )
    }
}

@Composable
private fun ProgressPercentageText(text: String,){
    Text(
        text = text,
        color = MaterialTheme.colorScheme.surfaceContainer,
        fontFamily = roboto,
        style = MaterialTheme.typography.bodySmall
    )
}
