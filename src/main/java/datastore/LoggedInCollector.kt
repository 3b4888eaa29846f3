/*
 * Maps each emitted Preferences snapshot to the owner's logged-in flag and forwards it downstream,
 * treating an absent key as false.
 */
package datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInCollector(
    private val collector: FlowCollector<Boolean>,
    private val owner: DataStoreHelperImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val loggedIn = value[owner.isUserLoggedInKey] ?: false
        collector.emit(loggedIn)
    }
}
