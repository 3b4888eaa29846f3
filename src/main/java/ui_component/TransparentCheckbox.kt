/*
 * Draws a 20dp rounded card with a transparent background and a 1dp border in the theme's
 * onSurface color, and places a Material Checkbox inside it whose box colors are transparent, so
 * the card border serves as the visible box outline. The caller owns the checked state: the value
 * passed in is displayed and toggles are reported through onCheckedChange, and with the default
 * null callback the checkbox is not interactive.
 */
package ui_component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TransparentCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    Card(
        modifier = modifier.size(20.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface),
    ) {
        // The checked and unchecked colors are transparent, so no filled box or outline is drawn.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = Color.Transparent,
                uncheckedColor = Color.Transparent
            ),
        )
    }
}
