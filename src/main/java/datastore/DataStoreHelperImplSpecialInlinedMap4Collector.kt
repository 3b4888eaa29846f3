/*
 * Reads SKU_ANIMATION_KEY from each snapshot and emits it downstream as a non-null Boolean.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap4Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
   override suspend fun emit(value: Preferences) {
      val it: Boolean? = value[DataStoreHelperImpl.SKU_ANIMATION_KEY];
      // An absent key is treated as false, so a store that never wrote this flag emits false on
      // every snapshot.
      val skuAnimation: Boolean = it ?: false;
      collector.emit(skuAnimation);
   }
}
