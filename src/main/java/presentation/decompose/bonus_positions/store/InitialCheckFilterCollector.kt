/*
 * Collector decorator that forwards every value except CheckRegResultUiModel.initial to the
 * wrapped collector.
 */
package presentation.decompose.bonus_positions.store

import kotlinx.coroutines.flow.FlowCollector
import presentation.model.CheckRegResultUiModel

@Suppress("ktlint:standard:function-naming")
internal class InitialCheckFilterCollector(
    private val collector: FlowCollector<CheckRegResultUiModel>,
) : FlowCollector<CheckRegResultUiModel> {
    override suspend fun emit(value: CheckRegResultUiModel) {
        // The != operator calls equals, so which values are skipped depends on how
        // CheckRegResultUiModel defines equality.
        if (value != CheckRegResultUiModel.initial) {
            collector.emit(value)
        }
    }
}
