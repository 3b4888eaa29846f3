/*
 * Receives Preferences snapshots and emits the withdrawn amount from each one downstream,
 * substituting 0.0 when the key is absent.
 */
package datastore

import androidx.datastore.preferences.core.Preferences

class WithdrawnMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Double>
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        val withdrawn = preferences[DataStoreHelperImpl.withdrawnKey] ?: 0.0
        collector.emit(withdrawn)
    }
}
