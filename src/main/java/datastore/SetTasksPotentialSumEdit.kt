/*
 * Edit callback that writes the given potential sum under tasksPotentialSumKey, replacing any
 * earlier value.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTasksPotentialSumEdit(
    private val sum: Double,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.tasksPotentialSumKey] = sum
    }
}
