/*
 * Edit callback that stores the login state under the owner's isUserLoggedInKey, the same key that
 * LoggedInCollector reads back.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserIsLoggedInEdit(
    private val owner: DataStoreHelperImpl,
    private val isLogin: Boolean,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[owner.isUserLoggedInKey] = isLogin
    }
}
