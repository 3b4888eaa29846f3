package presentation.ui

/**
 * Key or content-type function that returns null for every item.
 */
object NullItemKey: (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
