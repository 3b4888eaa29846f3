/*
 * Connects the profile screen to its MVIKotlin store. User input is turned into store intents. A
 * coroutine started at construction collects the store's labels and turns back, edit and save
 * labels into navigation callbacks, so those clicks navigate only when the store emits the
 * matching label. The code-screen callback is the one action that skips the store and navigates
 * directly. The store lives in the instance keeper, while the label collector runs in the scope
 * from componentScope, so labels are handled only while that scope is active.
 */
package presentation.decompose.profile.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.models.ProfileInfo
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.profile.store.ProfileStore
import presentation.decompose.profile.store.ProfileStoreFactory
import util.componentScope

class DefaultProfileComponent @AssistedInject constructor(
    private val profileStoreFactory: ProfileStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("editClick") private val editClick: () -> Unit,
    @Assisted("saveClick") private val saveClick: () -> Unit,
    @Assisted("codeScreen") private val navigateOnCodeScreen: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : ComponentContext by componentContext, ProfileComponent {

    /**
     * Created through the instance keeper only when no store is held yet; create takes no
     * arguments.
     */
    private val store = instanceKeeper.getStore { profileStoreFactory.create() }
    /**
     * Assigned once at construction, so every read returns the same flow object.
     */
    override val state: StateFlow<ProfileStore.State> = store.stateFlow

    /**
     * Must be declared before the init block, since Kotlin runs initializers in order and the
     * launch below would otherwise read an uninitialized scope.
     */
    private val scope = componentScope()

    @AssistedFactory
    interface Factory : ProfileComponent.Factory {
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("editClick") editClick: () -> Unit,
            @Assisted("saveClick") saveClick: () -> Unit,
            @Assisted("codeScreen") codeScreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultProfileComponent
    }

    init {
        scope.launch {
            // Each label maps to exactly one navigation lambda; the store decides when to emit it.
            store.labels.collect {
                when (it) {
                    ProfileStore.Label.OnBackClick -> navBackStack.invoke()
                    ProfileStore.Label.OnEditClick -> editClick.invoke()
                    ProfileStore.Label.OnSaveClick -> saveClick.invoke()
                }
            }
        }
    }

    /**
     * Back navigation is not immediate: it waits for the store to emit OnBackClick.
     */
    override fun onBackClick() {
        store.accept(ProfileStore.Intent.OnBackClick)
    }

    override fun onEditClick(state: ProfileInfo) {
        store.accept(ProfileStore.Intent.OnEditClick)
    }

    override fun onProfileInfo(state: ProfileInfo) {
        store.accept(ProfileStore.Intent.OnProfileInfoChanged(state))
    }

    override fun onSubscribeChanged(isChecked: Boolean) {
        store.accept(ProfileStore.Intent.OnSubscribeChanged(isChecked))
    }

    override fun onSubmitProfile() {
        store.accept(ProfileStore.Intent.OnSubmitProfile)
    }

    override fun onSubmitEmail() {
        store.accept(ProfileStore.Intent.OnSubmitNewEmail)
    }

    override fun onEmailChanged(email: String) {
        store.accept(ProfileStore.Intent.OnEmailChanged(email))
    }

    override fun onPhoneChanged(phoneNumber: String) {
        store.accept(ProfileStore.Intent.OnPhoneChanged(phoneNumber))
    }

    override fun onBirthdayChanged(birthday: String) {
        store.accept(ProfileStore.Intent.OnBirthdayChanged(birthday))
    }

    /**
     * Navigates directly, unlike the back, edit and save actions, which go through the store.
     */
    override fun onCodeScreen() {
        navigateOnCodeScreen.invoke()
    }

    override fun onSexChanged(sex: Boolean) {
        store.accept(ProfileStore.Intent.OnSexChanged(sex))
    }
}
