/*
 * Adds one more lazy-list item that is only an 8 dp vertical spacer, separating the items around
 * it.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because it uses a LazyItemScope receiver, it is meant for a lazy list's item slot only.
 */
internal val ComposableSingletonsMaterialScreenKt8: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}
