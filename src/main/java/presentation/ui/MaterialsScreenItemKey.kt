/*
 * Looks up the item at the given index, then hands it to key for its key.
 */
package presentation.ui

private class MaterialsScreenItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
