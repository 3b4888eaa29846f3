/*
 * Maps each Preferences snapshot to the stored access code string, read through the helper's
 * accessCodeKey.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap7(private val upstream: Flow<Preferences>, private val helper: DataStoreHelperImpl) : Flow<String> {
   override suspend fun collect(collector: FlowCollector<String>) {
      // The helper supplies the key, and each collect call starts a separate upstream
      // subscription.
      upstream.collect(DataStoreHelperImplSpecialInlinedMap7Collector(collector, helper));
   }
}
