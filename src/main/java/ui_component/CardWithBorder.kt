/*
 * Builds one card look (12dp rounded corners, the theme's surfaceBright fill and a 1dp outline in
 * outlineVariant) and hands the same shape, colours and border to one of two Card calls. Both
 * branches therefore draw the same card, and only the clickable one reacts to touch.
 */
package ui_component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width card with a 1dp outline. With [onClick] it is clickable; without it, it is not.
 */
@Composable
fun CardWithBorder(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    val colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright)
    val border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    // Two Card calls are needed because Material's clickable Card takes a non-null onClick. The
    // Card overload without onClick has no click handling at all, so a null onClick gives a card
    // that shows no ripple and cannot be tapped.
    if (onClick != null) {
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            colors = colors,
            border = border,
            content = content,
        )
    } else {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            colors = colors,
            border = border,
            content = content,
        )
    }
}
