/*
 * Draws one clickable settings entry as a full-width 56dp card, with a round icon badge and a text
 * label, then leaves a 4dp gap below it. The caller supplies the painter and the click handler.
 * The default text style and icon tint are computed from settingsText, because Kotlin defaults may
 * read earlier parameters. Passing an explicit style or iconTint replaces that colour choice
 * completely.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

// Rows whose text contains "Выйти" (log out) default to the error color for text and icon.
@Composable
fun SettingsRow(
    modifier: Modifier = Modifier,
    settingsText: String = "",
    painter: Painter,
    style: TextStyle = TextStyle(
        color = if (settingsText.contains("Выйти")) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        fontFamily = roboto,
        lineHeight = 20.sp
    ),
    iconTint: ColorFilter? = ColorFilter.tint(if (settingsText.contains("Выйти")) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface),
    isVisible: Boolean = false,
    onClick: () -> Unit,
) {
    // The card owns the click, so the whole 56dp area responds, not just the label. Its height
    // matches the inner Row, so the content fills it exactly.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright
        )
    ) {
        // Only start padding is set, so a long label can run to the card's right edge.
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A corner radius of 50dp on a 40dp box exceeds half its size, which clips it to a
            // full circle.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .background(MaterialTheme.colorScheme.surfaceDim),
                contentAlignment = Alignment.Center
            ) {
                // At 24dp, the centred icon leaves an 8dp ring of surfaceDim on each side.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    colorFilter = iconTint
                )
            }

            Text(
                text = settingsText,
                modifier = Modifier
                    .padding(start = 16.dp),
                style = style,
                textAlign = TextAlign.Start
            )
        }
    }

    // The spacer sits outside the Card, so it lands in the caller's layout; in a Column it puts a
    // 4dp gap under each row.
    Spacer(modifier = Modifier.height(4.dp))
}
