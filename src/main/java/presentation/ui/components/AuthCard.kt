/*
 * Draws a full-width Material 3 card on the light bright-surface colour and stacks the caller's
 * content in a padded column. The card gets a thin outline only if asked, and becomes clickable
 * only when the caller passes its own onClick.
 */
package presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.outlineVariantLight
import theme.surfaceBrightLight

// Sentinel: when passed as onClick, the card is not made clickable.
val defaultOnClick: () -> Unit = {}

@Composable
fun AuthCard(
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    onClick: () -> Unit = defaultOnClick,
    content: @Composable ColumnScope.() -> Unit
) {
    // Function values are compared by identity here, so only the shared defaultOnClick instance
    // counts as no handler; a caller's own empty lambda is a different object and still makes the
    // card clickable.
    val isClickable = onClick != defaultOnClick
    val cardModifier = if (isClickable) {
        modifier.fillMaxWidth().clickable { onClick() }
    } else {
        modifier.fillMaxWidth()
    }

    Card(
        modifier = cardModifier,
        colors = CardDefaults.cardColors(
            containerColor = surfaceBrightLight
        ),
        border = if (showBorder) BorderStroke(1.dp, outlineVariantLight) else null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content runs inside ColumnScope, so children can use column modifiers such as weight
            // or align.
            content()
        }
    }
}
