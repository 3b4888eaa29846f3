/*
 * Shows the Material 3 bottom-sheet drag handle, tinted with the theme's onSurface colour instead
 * of the default.
 */
package presentation.ui.certificate.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun RewardDetailsBottomSheetLambda1() {
    BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.onSurface)
}
