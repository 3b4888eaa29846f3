/*
 * Maps each Preferences snapshot to the selected ThemeOption, read through the helper's
 * selectedThemeKey.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap8(private val upstream: Flow<Preferences>, private val helper: DataStoreHelperImpl) : Flow<ThemeOption> {
   override suspend fun collect(collector: FlowCollector<ThemeOption>) {
      // The helper supplies the key, and each collect call starts its own upstream subscription.
      upstream.collect(DataStoreHelperImplSpecialInlinedMap8Collector(collector, helper));
   }
}
