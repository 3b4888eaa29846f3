/*
 * Holds a single composable lambda that draws a bottom sheet drag handle in the theme's onTertiary
 * colour.
 */
package ui.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$NotificationBottomSheetKt` {
    // Drag handle of the notification bottom sheet
    internal val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.onTertiary)
    }
}
