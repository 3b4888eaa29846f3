/*
 * Each collect call subscribes to the upstream Preferences flow through an AccruedMapCollector, so
 * collectors receive only accrued Double values.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccruedMapFlow(private val upstream: Flow<Preferences>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(AccruedMapCollector(collector))
    }
}
