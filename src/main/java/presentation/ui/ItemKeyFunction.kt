/*
 * Maps an index to a key by applying key to that item.
 */
package presentation.ui

class ItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>
):(Int) -> Any{
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
