/*
 * Edit callback that stores the given processing amount under processingKey, overwriting any
 * earlier value.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetProcessingEdit(
    private val processing: Double,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.processingKey] = processing
    }
}
