/*
 * Wraps a string flow so that each collection drops empty strings through
 * NonEmptyStringFilterCollector.
 */
package presentation.decompose.bonus_positions.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ktlint:standard:function-naming")
internal class NonEmptyStringFlowFilter(
    val flow: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The upstream flow is collected once for each downstream collect.
        flow.collect(NonEmptyStringFilterCollector(collector))
    }
}
