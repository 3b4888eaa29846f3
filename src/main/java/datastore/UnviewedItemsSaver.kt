/*
 * Serializes the nav-bar counters state to JSON with Gson and writes it as a single string under
 * unviewedTasksKey through the owner's DataStore.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.google.gson.Gson

import model.NavBarCountersState

internal class UnviewedItemsSaver(
    private val countersState: NavBarCountersState,
    private val owner: DataStoreHelperImpl,
) {
    /**
     * Returns the Preferences snapshot that DataStore's edit yields once the write has been
     * committed.
     */
    suspend operator fun invoke(): Preferences {
        val mapJson = Gson().toJson(countersState)
        return owner.dataStore.edit { preferences ->
            // перезаписывает карту с непросмотренными задачами в датастор
            preferences[DataStoreHelperImpl.unviewedTasksKey] = mapJson
        }
    }
}
