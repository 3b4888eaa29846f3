/*
 * Maps a list index to a content type by applying contentType to items[index]; an index outside
 * items throws.
 */
package presentation.ui.bonus_positions.component

class CategoryListContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
