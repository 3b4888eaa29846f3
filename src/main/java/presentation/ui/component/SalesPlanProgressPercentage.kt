/*
 * Shows the current value as a label under a progress bar, shifted right by a spacer so the label
 * sits near the bar's fill point. It uses the same padding and text styling as the percentage row.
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
fun SalesPlanProgressPercentage(
    progressPercentage: Float,
    currentValue: String,
    modifier: Modifier = Modifier,
){
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 0.06 offset moves the label left of the fill point. For example, progress 0.6 gives
        // a spacer filling 0.54 of the available width.
        Spacer(Modifier.fillMaxWidth(progressPercentage - 0.06f))
        Text(
            text = currentValue,
            color = MaterialTheme.colorScheme.surfaceContainer,
            fontFamily = roboto,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
