/*
 * Holds one shared LazyItemScope lambda that emits an 80dp vertical Spacer, giving a lazy list a
 * fixed blank gap as an item.
 */
package presentation.ui.main_screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$TaskMainScreenKt` {
    internal var lambda_1: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(80.dp))
        }
}
