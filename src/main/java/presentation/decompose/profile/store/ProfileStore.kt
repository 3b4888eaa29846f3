/*
 * Declares the MVIKotlin store contract for a profile screen. The UI sends Intents, reads a single
 * immutable State, and receives Labels as one-off events. State keeps the editable profile fields,
 * the loaded ProfileInfo and a status for the current request.
 */
package presentation.decompose.profile.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.ProfileInfo
import domain.models.UpdateProfileInfo

interface ProfileStore : Store<ProfileStore.Intent, ProfileStore.State, ProfileStore.Label> {

    sealed interface Intent {
        data object OnBackClick : Intent

        data object OnEditClick : Intent
        data class OnBirthdayChanged(val birthday: String) : Intent
        data class OnSexChanged(val sex: Boolean) : Intent
        data class OnPhoneChanged(val phoneNumber: String) : Intent
        data class OnSubscribeChanged(val isChecked: Boolean) : Intent
        data class OnEmailChanged(val email:String) : Intent
        data object OnSubmitNewEmail: Intent
        data object OnSubmitProfile : Intent
        data class OnProfileInfoChanged(val profile: ProfileInfo) : Intent


    }

    data class State(
        val name: String = "",
        val lastName: String = "",
        val firstName: String = "",
        val middleName: String = "",
        val patronymic: String = "",
        val birthday: String = "",
        val shouldButtonEnabled: Boolean = false,
        val subscribeChecked: Boolean = false,
        val sex: Boolean = false,
        val phoneNumber: String = "",
        val notificationsEnabled: Boolean = false,
        val email: String = "",
        val initialEmail:String = "",
        val updateProfileInfo: UpdateProfileInfo = UpdateProfileInfo(
            email, phoneNumber, sex, subscribeChecked, birthday, firstName, lastName, middleName
        ),
        val resultStatus: ProfileResultStatus = ProfileResultStatus.Default,
        val profileInfo: ProfileInfo? = null
    ) {
        /**
         * Error keeps the Throwable so the screen can show why a request failed.
         */
        sealed interface ProfileResultStatus {
            data object Loading : ProfileResultStatus
            data object Default : ProfileResultStatus
            data class Error(val errorThrowable: Throwable) : ProfileResultStatus
        }
    }

    /**
     * Labels are emitted once for navigation or saving and are not stored in State.
     */
    sealed interface Label {
        data object OnBackClick : Label
        data object OnEditClick : Label
        data object OnSaveClick : Label
    }
}
