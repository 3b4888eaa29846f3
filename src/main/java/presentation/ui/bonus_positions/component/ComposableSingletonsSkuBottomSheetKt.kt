/*
 * Holds one composable lambda, `lambda-1`, that draws the bottom-sheet drag handle in onSurface
 * colour. It is created once and shared.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSkuBottomSheetKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
