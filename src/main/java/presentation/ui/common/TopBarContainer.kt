/*
 * Lays out a header row with a rounded icon button followed by a semibold title, both centered
 * vertically. The caller supplies the title text, the click action and the row's modifier.
 */
package presentation.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TopBarContainer(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip is applied before background, so the surfaceBright fill is drawn inside the 12.dp
        // rounded corners; in the other order the fill would be painted square.
        IconButton(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceBright),
            onClick = onClick
        ) {
            Icon.ChevronIcon()
        }
        // The 8.dp horizontal padding keeps the title apart from the button and leaves the same
        // gap after the title.
        BonusText(
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = 22.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.SemiBold,
            text = text
        )
    }
}
