/*
 * Draws a tappable suggestion chip that looks filled when isChecked is true and outlined when it
 * is false. The chip keeps no state of its own: the caller supplies isChecked and reacts through
 * onClick. The fill, label color and border are all taken from MaterialTheme's surfaceContainer
 * color, so checked and unchecked chips differ only in which of these uses it.
 */
package presentation.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.darkGrayColor
import theme.roboto

@Composable
fun TaskChip(
    onClick: () -> Unit,
    label: String,
    isChecked: Boolean
) {
    // An 8dp end padding separates this chip from whatever is placed after it.
    val modifier = Modifier.padding(end = 8.dp)
    // Only the container color is overridden; an unchecked chip gets Color.Unspecified instead of
    // a fill.
    val colors = SuggestionChipDefaults.suggestionChipColors()
        .copy(
            containerColor = if (isChecked) MaterialTheme.colorScheme.surfaceContainer
            else Color.Unspecified
        )
    // The border color matches the checked fill, so a checked chip reads as one solid block.
    val borderStroke = BorderStroke(
        width = 1.dp,
        color = MaterialTheme.colorScheme.surfaceContainer
    )
    SuggestionChip(
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = TextStyle(
                    color = if (isChecked) {
                        // Checked label text must contrast with the surfaceContainer fill: dark
                        // gray under a dark system theme, white otherwise.
                        if (isSystemInDarkTheme()) darkGrayColor else Color.White
                    } else {
                        // Unchecked label text uses the same color as the border.
                        MaterialTheme.colorScheme.surfaceContainer
                    },
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                ),
            )
        },
        modifier = modifier,
        colors = colors,
        border = borderStroke,
    )
}
