/*
 * A cold Flow of withdrawn amounts. Every collect subscribes to the source again and maps values
 * through WithdrawnMapCollector.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class WithdrawnMapFlow(
    private val source: Flow<Preferences>
) : Flow<Double> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Double>) {
        source.collect(WithdrawnMapCollector(collector))
    }
}
