/*
 * Turns each Preferences snapshot into the LOTTI_AUTH flag, using false when the key is unset,
 * logs it under a debug tag, then forwards it downstream.
 */
package datastore

import android.util.Log

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class LottiPlayedLogCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val hasPlayed = value[DataStoreHelperImpl.LOTTI_AUTH] ?: false
        Log.d("DataStoreHelperImpl", "hasLottiePlayed from DataStore: $hasPlayed")
        collector.emit(hasPlayed)
    }
}
