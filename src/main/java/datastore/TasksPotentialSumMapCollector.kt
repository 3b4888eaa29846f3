/*
 * Adapts a collector of Doubles so it can receive Preferences snapshots. For each snapshot it
 * forwards the tasks potential sum downstream, or 0.0 when the key is unset.
 */
package datastore

import androidx.datastore.preferences.core.Preferences

class TasksPotentialSumMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Double>
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        val tasksPotentialSum = preferences[DataStoreHelperImpl.tasksPotentialSumKey] ?: 0.0
        collector.emit(tasksPotentialSum)
    }
}
