/*
 * Writes the given access code string under the helper instance's access code key when DataStore
 * runs this edit block.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAccessCodeEdit(
    private val helper: DataStoreHelperImpl,
    private val accessCode: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[helper.accessCodeKey] = accessCode
    }
}
