/*
 * Maps each Preferences snapshot to a NavBarCountersState decoded by
 * DataStoreHelperImplSpecialInlinedMap5Collector.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.NavBarCountersState

class DataStoreHelperImplSpecialInlinedMap5(private val upstream: Flow<Preferences>) : Flow<NavBarCountersState> {
   override suspend fun collect(collector: FlowCollector<NavBarCountersState>) {
      // Each collect call opens a fresh upstream subscription, and every snapshot yields exactly
      // one emitted state.
      upstream.collect(DataStoreHelperImplSpecialInlinedMap5Collector(collector));
   }
}
