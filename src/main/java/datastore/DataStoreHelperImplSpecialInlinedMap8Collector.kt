/*
 * Turns the stored theme name into a ThemeOption for every snapshot, defaulting to SYSTEM.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataStoreHelperImplSpecialInlinedMap8Collector(private val collector: FlowCollector<ThemeOption>, private val helper: DataStoreHelperImpl) : FlowCollector<Preferences> {
   override suspend fun emit(value: Preferences) {
      var themeName: String? = value[this.helper.selectedThemeKey];
      if (themeName == null) {
         // With no saved choice, the flow emits SYSTEM.
         themeName = ThemeOption.SYSTEM.name;
      }

      // valueOf matches names exactly and is case-sensitive. A stored "Light" or an unknown name
      // throws IllegalArgumentException and ends collection.
      collector.emit(ThemeOption.valueOf(themeName));
   }
}
