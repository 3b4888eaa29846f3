/*
 * Maps a list index to a content type by applying contentType to the sku at items[index]; an
 * out-of-range index throws.
 */
package presentation.ui.bonus_positions.component

import presentation.model.CheckSkuUiModel

class SkuListContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<CheckSkuUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
