/*
 * Gives a lazy list an empty item whose only effect is an 8 dp gap in the column of items.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It has no key or content, so it only shifts the items after it down by 8 dp.
 */
internal val ComposableSingletonsMaterialScreenKt3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}
