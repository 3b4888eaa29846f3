/*
 * Groups strings by the string itself, so eachCount on this grouping counts repeats; for example,
 * a, b, a gives a=2 and b=1.
 */
package presentation.decompose.bonus_positions.store

import kotlin.collections.Grouping

class SerialNumberChangedGrouping(private val groupingBy: Iterable<String>) :
    Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> {
        return groupingBy.iterator()
    }

    override fun keyOf(it: String): String {
        return it
    }
}
