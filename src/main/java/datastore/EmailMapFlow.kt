/*
 * Each collect call passes the stored helper, together with the caller's collector, into an
 * EmailMapCollector, since the email key is read from that instance.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailMapFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelperImpl
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(EmailMapCollector(collector, helper))
    }
}
