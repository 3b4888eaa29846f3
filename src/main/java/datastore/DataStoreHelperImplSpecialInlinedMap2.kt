/*
 * Adapts a Preferences flow into a Boolean flow: each collect subscribes upstream and hands every
 * snapshot to a LottiPlayedLogCollector wrapping the downstream collector.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap2(private val upstream: Flow<Preferences>) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(LottiPlayedLogCollector(collector))
   }
}
