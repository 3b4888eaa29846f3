/*
 * An edit block that stores the given Boolean under DIALOG_SHOWN_KEY. A false value is written as
 * an entry rather than removing the key.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDialogShownEdit(
    private val dialogShown: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.DIALOG_SHOWN_KEY] = dialogShown
    }
}
