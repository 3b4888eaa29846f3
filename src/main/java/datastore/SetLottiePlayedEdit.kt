/*
 * An edit block that stores the given Boolean under LOTTI_AUTH, overwriting whatever flag was
 * saved before.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetLottiePlayedEdit(
    private val lottiePlayed: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.LOTTI_AUTH] = lottiePlayed
    }
}
