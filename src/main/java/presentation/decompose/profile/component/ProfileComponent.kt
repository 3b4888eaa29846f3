/*
 * Declares what the profile screen may call: a state stream, handlers for field edits, submissions
 * and navigation clicks, and a factory that takes four navigation lambdas and the component
 * context. The implementation chooses whether each handler goes through the store or navigates
 * directly.
 */
package presentation.decompose.profile.component

import com.arkivanov.decompose.ComponentContext
import domain.models.ProfileInfo
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.profile.store.ProfileStore

interface ProfileComponent {
    val state: StateFlow<ProfileStore.State>

    fun onBackClick()

    fun onEditClick(state: ProfileInfo)

    fun onProfileInfo(state: ProfileInfo)

    fun onSubscribeChanged(isChecked: Boolean)

    fun onSubmitProfile()

    fun onSubmitEmail()

    fun onEmailChanged(email: String)

    fun onPhoneChanged(phoneNumber: String)

    fun onBirthdayChanged(birthday: String)

    fun onCodeScreen()

    fun onSexChanged(sex: Boolean)

    /**
     * The operator invoke lets a factory be called like a function, and as a fun interface it can
     * also be supplied as a lambda.
     */
    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            editClick: () -> Unit,
            saveClick: () -> Unit,
            codeScreen: () -> Unit,
            componentContext: ComponentContext
        ): ProfileComponent
    }
}
