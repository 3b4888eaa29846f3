/*
 * Adds a 22 dp vertical gap as a lazy-list item. That is wider than the 8 dp spacers used
 * elsewhere.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the height is set, so the item takes no width and shows nothing.
 */
internal val ComposableSingletonsMaterialScreenKt6: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(22.dp))
}
