/*
 * Holds a single shared lambda that draws the fixed order label inside a row, using the current
 * content colour, medium weight and 24dp side padding.
 */
package presentation.ui.branded_products.main.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import presentation.ui.common.BonusText

/**
 * As an object, it builds the lambda once and reuses it across recompositions.
 */
internal object `ComposableSingletons$ProductInfoContainerKt` {
    // Content of the order text button
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        BonusText(
            text = "Заказать",
            color = LocalContentColor.current,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
    }
}
