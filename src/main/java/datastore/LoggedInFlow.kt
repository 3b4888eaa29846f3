/*
 * Wraps a Preferences flow so that each collection subscribes upstream through a
 * LoggedInCollector, turning every snapshot into a logged-in Boolean for the caller.
 */
package datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInFlow(
    private val upstream: Flow<Preferences>,
    private val owner: DataStoreHelperImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LoggedInCollector(collector, owner))
    }
}
