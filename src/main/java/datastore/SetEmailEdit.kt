/*
 * An edit block that writes the given email string under the helper instance's emailUser key,
 * overwriting any previous entry.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetEmailEdit(
    private val helper: DataStoreHelperImpl,
    private val email: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[helper.emailUser] = email
    }
}
