/*
 * Edit callback that records whether the SKU animation has been shown, overwriting the flag under
 * SKU_ANIMATION_KEY.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSkuAnimationShownEdit(
    private val animationShown: Boolean,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreHelperImpl.SKU_ANIMATION_KEY] = animationShown
    }
}
