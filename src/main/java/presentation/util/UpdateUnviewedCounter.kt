/*
 * Marks one news item as viewed in the stored unviewed-items state, keyed by the id converted to a
 * string.
 */
package presentation.util

import datastore.DataStoreHelper
import model.NavBarCountersState

suspend fun updateUnviewedCounter(id: Int, dataStoreHelper: DataStoreHelper) {

    dataStoreHelper
        .getUnviewedItems()
        .collect { state ->

            val currentNewsState = state.materialNewsCounterState

            // Only an entry stored as false is flipped, and the write starts from latest rather
            // than state. collect handles every emission, so this call returns only when the flow
            // completes.
            if (currentNewsState[id.toString()] == false) {

                dataStoreHelper.updateUnviewedItems { latest ->
                    val updatedNewsCounterState = latest.materialNewsCounterState.toMutableMap().apply {

                        this[id.toString()] = true
                    }

                    latest.copy(
                        materialNewsCounterState = updatedNewsCounterState,
                    )
                }
            }
        }
}
