/*
 * Forwards only non-empty strings to the wrapped collector.
 */
package presentation.decompose.bonus_positions.store

import kotlinx.coroutines.flow.FlowCollector

@Suppress("ktlint:standard:function-naming")
internal class NonEmptyStringFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Blank strings such as a single space are not empty, so they still pass through.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
