/*
 * Edit callback that saves the chosen theme as its enum name string under the owner's
 * selectedThemeKey.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSelectedThemeEdit(
    private val owner: DataStoreHelperImpl,
    private val themeOption: ThemeOption,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[owner.selectedThemeKey] = themeOption.name
    }
}
