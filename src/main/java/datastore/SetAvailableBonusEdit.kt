/*
 * An edit block that overwrites the stored available bonus with the given Double when it is passed
 * to DataStore's edit.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAvailableBonusEdit(
    private val available: Double
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.availableKey] = available
    }
}
