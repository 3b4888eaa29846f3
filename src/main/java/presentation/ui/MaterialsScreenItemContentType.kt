/*
 * Looks up the item at the given index, then hands it to contentType for its type.
 */
package presentation.ui

private class MaterialsScreenItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
