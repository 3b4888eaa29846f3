/*
 * Supplies a lazy-list item that draws nothing and only adds 8 dp of vertical space between
 * neighbouring items.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Needs a LazyItemScope receiver, so it can only be passed where a lazy list builds an item.
 */
internal val ComposableSingletonsMaterialScreenKt2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}
