/*
 * Hands content a no-argument click action that always calls onSkuFilterClick with true.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.runtime.Composable

@Composable
internal fun SkuFilterEnabledClick(
    onSkuFilterClick: (Boolean) -> Unit,
    content: @Composable (() -> Unit) -> Unit,
) {
    content { onSkuFilterClick(true) }
}
