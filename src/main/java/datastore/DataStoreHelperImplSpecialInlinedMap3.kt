/*
 * Maps each Preferences snapshot to the DIALOG_SHOWN_KEY flag by passing it through
 * DataStoreHelperImplSpecialInlinedMap3Collector.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap3(private val upstream: Flow<Preferences>) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      // Nothing is read until collect runs, and each new collector starts its own upstream
      // subscription.
      upstream.collect(DataStoreHelperImplSpecialInlinedMap3Collector(collector));
   }
}
