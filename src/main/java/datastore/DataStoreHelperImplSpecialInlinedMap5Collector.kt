/*
 * Decodes the JSON string under unviewedTasksKey into a NavBarCountersState with Gson and emits it
 * for every snapshot.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import model.NavBarCountersState

class DataStoreHelperImplSpecialInlinedMap5Collector(private val collector: FlowCollector<NavBarCountersState>) : FlowCollector<Preferences> {
   override suspend fun emit(value: Preferences) {
      val it: String? = value[DataStoreHelperImpl.unviewedTasksKey];
      // Gson returns null for an empty string. Malformed JSON throws a JsonSyntaxException here,
      // which ends collection.
      var state: NavBarCountersState? = if (it != null) Gson().fromJson(it, NavBarCountersState::class.java) else null;
      // A missing key or an empty string both fall back to a default-constructed
      // NavBarCountersState.
      if (state == null) {
         state = NavBarCountersState();
      }

      collector.emit(state);
   }
}
