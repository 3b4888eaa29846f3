/*
 * Edit callback that overwrites the amount stored under withdrawnKey with the given withdrawn
 * value.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetWithdrawnEdit(
    private val withdrawn: Double,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.withdrawnKey] = withdrawn
    }
}
