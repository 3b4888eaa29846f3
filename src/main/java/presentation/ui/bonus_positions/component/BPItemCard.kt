/*
 * Wraps a Material 3 clickable Card so callers supply only the container colour, click handler and
 * column content. Corners are rounded to 12dp unless a shape is passed.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun BPItemCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    containerColor: Color,
    shape: Shape = RoundedCornerShape(12.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // Only the container colour is overridden. Every other card colour comes from CardDefaults,
    // and content is laid out inside the Card's column scope.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        content = content
    )
}
