/*
 * Wraps a boolean flow so that collectors receive only false values, because TrueFilterCollector
 * drops every true.
 */
package presentation.decompose.bonus_positions.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ktlint:standard:function-naming")
internal class TrueFlowFilter(
    val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection gets a fresh filter.
        flow.collect(TrueFilterCollector(collector))
    }
}
