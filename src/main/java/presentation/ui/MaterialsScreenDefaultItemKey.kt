/*
 * A function object that returns null as the key for any item.
 */
package presentation.ui

internal class MaterialsScreenDefaultItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
