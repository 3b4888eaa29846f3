/*
 * Inserts a fixed 8 dp vertical gap as one lazy-list item, with no visible content of its own.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The height modifier alone sizes the Spacer, which has zero width unless its parent stretches it.
 */
internal val ComposableSingletonsMaterialScreenKt4: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}
