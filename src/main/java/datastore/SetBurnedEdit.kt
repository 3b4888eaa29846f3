/*
 * An edit block that overwrites the stored burned amount with the given Double when it is passed
 * to DataStore's edit.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetBurnedEdit(
    private val burned: Double
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.burnedKey] = burned
    }
}
