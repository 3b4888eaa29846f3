/*
 * An edit block that saves the active task count as an Int exactly as passed, replacing the
 * earlier count.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetNumberOfActiveTasksEdit(
    private val tasks: Int
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.numberOfActiveTasksKey] = tasks
    }
}
