/*
 * Turns an item-based content-type lambda into an index-based one by looking up the item.
 */
package presentation.ui

class ItemContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
