/*
 * Wraps a check-result flow so that collectors never receive values equal to
 * CheckRegResultUiModel.initial.
 */
package presentation.decompose.bonus_positions.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import presentation.model.CheckRegResultUiModel

@Suppress("ktlint:standard:function-naming")
internal class CheckRegResultFlowFilter(
    val flow: Flow<CheckRegResultUiModel>,
) : Flow<CheckRegResultUiModel> {
    override suspend fun collect(collector: FlowCollector<CheckRegResultUiModel>) {
        // Each collect call wraps the caller's collector anew, so the filter keeps no state
        // between collections.
        flow.collect(InitialCheckFilterCollector(collector))
    }
}
