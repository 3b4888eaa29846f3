/*
 * Turns a list index into a key by applying key to items[index].
 */
package presentation.ui.bonus_positions.component

class CategoryListKey(
    private val key: (item: String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
