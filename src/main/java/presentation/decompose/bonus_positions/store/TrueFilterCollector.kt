package presentation.decompose.bonus_positions.store

import kotlinx.coroutines.flow.FlowCollector

// Passes on only false values; true values are dropped.
@Suppress("ktlint:standard:function-naming")
internal class TrueFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * Each forwarded false suspends until downstream has handled it.
     */
    override suspend fun emit(value: Boolean) {
        if (value == false) {
            collector.emit(value)
        }
    }
}
