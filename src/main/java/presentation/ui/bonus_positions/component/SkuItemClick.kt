/*
 * Hands content a no-argument click action that calls onSkuClick with the captured item, so
 * content never needs the item itself.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.runtime.Composable

import presentation.model.CheckSkuUiModel

@Composable
internal fun SkuItemClick(
    onSkuClick: (CheckSkuUiModel) -> Unit,
    item: CheckSkuUiModel,
    content: @Composable (() -> Unit) -> Unit,
) {
    content { onSkuClick(item) }
}
