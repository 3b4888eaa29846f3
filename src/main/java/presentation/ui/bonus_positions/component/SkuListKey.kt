/*
 * Turns a list index into a key by applying key to the sku at items[index].
 */
package presentation.ui.bonus_positions.component

import presentation.model.CheckSkuUiModel

class SkuListKey(
    private val key: (item: CheckSkuUiModel) -> Any,
    private val items: List<CheckSkuUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
