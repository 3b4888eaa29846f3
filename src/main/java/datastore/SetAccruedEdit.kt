/*
 * An edit block that stores the accrued amount as a Double under the shared accrued key, replacing
 * any earlier value.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAccruedEdit(
    private val accrued: Double
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.accruedKey] = accrued
    }
}
