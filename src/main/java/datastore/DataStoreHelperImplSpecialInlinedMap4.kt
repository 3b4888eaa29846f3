/*
 * Maps each Preferences snapshot to the SKU_ANIMATION_KEY flag by passing it through
 * DataStoreHelperImplSpecialInlinedMap4Collector.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap4(private val upstream: Flow<Preferences>) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      // Nothing is read until collect runs, and each collector gets a separate upstream
      // subscription.
      upstream.collect(DataStoreHelperImplSpecialInlinedMap4Collector(collector));
   }
}
