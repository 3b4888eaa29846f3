/*
 * Maps each Preferences snapshot to a flag saying whether an access code is stored, using the
 * helper's accessCodeKey.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap6(private val upstream: Flow<Preferences>, private val helper: DataStoreHelperImpl) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      // The helper is passed along so the collector can read its accessCodeKey, and each collect
      // subscribes upstream anew.
      upstream.collect(DataStoreHelperImplSpecialInlinedMap6Collector(collector, helper));
   }
}
