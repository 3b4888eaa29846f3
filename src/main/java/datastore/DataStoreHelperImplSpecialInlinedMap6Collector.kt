/*
 * Emits true when the helper's access-code entry holds a non-empty string, and false otherwise.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap6Collector(private val collector: FlowCollector<Boolean>, private val helper: DataStoreHelperImpl) : FlowCollector<Preferences> {
   override suspend fun emit(value: Preferences) {
      val accessCode: String? = value[this.helper.accessCodeKey];
      val hasAccessCode: Boolean;
      // Null and "" both give false, while "1234" gives true. A string of only spaces, such as "
      // ", has length 1 and so counts as present.
      if (accessCode != null && accessCode.length > 0) {
         hasAccessCode = true;
      } else {
         hasAccessCode = false;
      }

      collector.emit(hasAccessCode);
   }
}
