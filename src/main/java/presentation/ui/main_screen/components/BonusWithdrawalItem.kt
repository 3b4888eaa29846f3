/*
 * Renders one tappable withdrawal row: a bordered card holding a 60dp icon button followed by a
 * text label. The same onClick callback goes to both the card and the icon button, so tapping
 * either one triggers it. imageVector is only passed on to BonusIconButton.
 */
package presentation.ui.main_screen.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.common.BonusIconButton
import presentation.ui.common.BonusItemCard
import presentation.ui.common.BonusText

@Composable
fun BonusWithdrawalItem(
    modifier: Modifier = Modifier,
    text: String,
    imageVector: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. The 12dp bottom padding sits outside height(84.dp) and the
    // border, so the item uses 96dp of vertical space while the outlined rounded box stays 84dp
    // tall, leaving a gap between stacked items.
    BonusItemCard(
        modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .height(84.dp)
            .border(
                1.dp,
                MaterialTheme.colorScheme.outline,
                RoundedCornerShape(12.dp)
            ),
        onClick
    ) {
        // The Row fills the card and centers its children vertically, so the 60dp icon ends up
        // 12dp from the top and bottom of the 84dp box, matching the 12dp horizontal inset.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BonusIconButton(
                modifier = Modifier.size(60.dp),
                onClick,
                imageVector,
                MaterialTheme.colorScheme.surfaceDim
            )
            BonusText(
                Modifier
                    .padding(start = 16.dp, end = 8.dp),
                text,
                fontSize = 16.sp
            )
        }
    }
}
