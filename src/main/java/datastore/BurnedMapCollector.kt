/*
 * Emits the Double stored under burnedKey for every Preferences snapshot received, substituting
 * 0.0 when nothing has been written yet.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BurnedMapCollector<T>(
    private val downstream: FlowCollector<Double>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Preferences)[DataStoreHelperImpl.burnedKey] ?: 0.0)
    }
}
