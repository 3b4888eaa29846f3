/*
 * Declares the MVIKotlin store contract for a settings screen: Intent values are the inputs, State
 * is the data the UI renders, and Label values are one-off outputs. Every label shares its name
 * with an intent, which pairs those inputs with outgoing events, while the photo, dialog, image
 * and submit intents have no matching label.
 */
package presentation.decompose.settings.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.AvatarData

interface SettingsStore : Store<SettingsStore.Intent, SettingsStore.State, SettingsStore.Label> {

    sealed interface Intent {
        data object ClickFlash : SettingsStore.Intent
        data object GoOutClick : SettingsStore.Intent
        data object OnBackClick : SettingsStore.Intent
        data object OnProfileClick : SettingsStore.Intent
        data object OnSecurityClick : SettingsStore.Intent
        data object OnThemeClick : SettingsStore.Intent
        data object OnNotificationClick : SettingsStore.Intent
        data object OnDocumentClick : SettingsStore.Intent
        data object OnFaqClick : SettingsStore.Intent
        data object OnPolicyClick : SettingsStore.Intent
        /**
         * Unlike the other intents, this one carries a value instead of being a singleton object.
         */
        data class ClickAddPhoto(
            val addPhoto: Boolean,
        ) : SettingsStore.Intent


        data object OnDismissLogOutDialog : SettingsStore.Intent
        data object OnBankDetails : SettingsStore.Intent
        data class OnEditImages(val images : AvatarData) : SettingsStore.Intent
        data object OnSubmit : SettingsStore.Intent

    }


    /**
     * The defaults make up the initial state: an empty profile string, camera closed, no log-out
     * dialog, Default status and no images.
     */
    data class State(
        val profile:String = "",
        val openCamera : Boolean = false,
        val showLogOutDialog : Boolean = false,
        val resultStatus: ProfileImageResultStatus = ProfileImageResultStatus.Default,
        val images: List<AvatarData> = emptyList(),
    ) {
        /**
         * Default, Loading and Error cover the profile image result; Error keeps the Throwable.
         */
        sealed interface ProfileImageResultStatus {
            data object Default : ProfileImageResultStatus
            data object Loading : ProfileImageResultStatus
            data class Error(val errorThrowable: Throwable) : ProfileImageResultStatus
        }
    }

    /**
     * Labels are one-shot events and are not held in State.
     */
    sealed interface Label {
        data object OnBankDetails : Label
        data object OnBackClick : Label
        data object OnProfileClick : Label
        data object OnSecurityClick : Label
        data object OnThemeClick : Label
        data object OnNotificationClick : Label
        data object OnDocumentClick : Label
        data object OnFaqClick : Label
        data object OnPolicyClick : Label
        data object GoOutClick : Label
    }
}
