/*
 * Reads DIALOG_SHOWN_KEY from each snapshot and emits it downstream as a non-null Boolean.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap3Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
   override suspend fun emit(value: Preferences) {
      val it: Boolean? = value[DataStoreHelperImpl.DIALOG_SHOWN_KEY];
      // A missing key counts as false, so the downstream never sees null. For example, a fresh
      // store emits false.
      val dialogShown: Boolean = it ?: false;
      collector.emit(dialogShown);
   }
}
