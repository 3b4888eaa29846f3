/*
 * Emits the String stored under the helper instance's emailUser key for each Preferences snapshot,
 * or an empty string if that key is unset.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EmailMapCollector<T>(
    private val downstream: FlowCollector<String>,
    private val helper: DataStoreHelperImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Preferences)[helper.emailUser] ?: "")
    }
}
