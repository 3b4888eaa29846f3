/*
 * Each collect call subscribes upstream through a NumberOfActiveTasksMapCollector, so collectors
 * receive only the active-task count as an Int.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NumberOfActiveTasksMapFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(NumberOfActiveTasksMapCollector(collector))
    }
}
