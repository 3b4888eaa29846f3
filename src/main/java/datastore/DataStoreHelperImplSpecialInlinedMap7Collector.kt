/*
 * Emits the stored access code for each snapshot, never null.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap7Collector(private val collector: FlowCollector<String>, private val helper: DataStoreHelperImpl) : FlowCollector<Preferences> {
   override suspend fun emit(value: Preferences) {
      var it: String? = value[this.helper.accessCodeKey];
      // An absent key becomes "", so callers cannot tell an unset code from one stored as an empty
      // string.
      if (it == null) {
         it = "";
      }

      collector.emit(it);
   }
}
