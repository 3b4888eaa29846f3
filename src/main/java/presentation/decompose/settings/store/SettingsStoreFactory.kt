/*
 * Builds the MVIKotlin store behind the settings screen. The bootstrapper loads the profile image
 * once when the store starts and sends Actions, which the executor forwards one-to-one as Msgs.
 * The executor also turns user Intents into navigation Labels, runs the two-step log-out and
 * uploads the chosen avatar. ReducerImpl is the only place State changes, always through copy().
 */
package presentation.decompose.settings.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.Avatar
import domain.models.AvatarData
import domain.models.toAvatar
import domain.usecase.changeAvatar.ChangeAvatarUseCase
import domain.usecase.profileInfo.ProfileInfoUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import presentation.decompose.settings.store.SettingsStore.Intent
import presentation.decompose.settings.store.SettingsStore.Label
import presentation.decompose.settings.store.SettingsStore.State
import util.response.Status

class SettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val profileInfoUseCase: ProfileInfoUseCase,
    private val avatarUseCase: ChangeAvatarUseCase,
    private val dataStoreHelper: DataStoreHelper
) {
    /**
     * Each call builds a new store. The anonymous object only adds the SettingsStore type on top
     * of the store from storeFactory.create, which does all the work.
     */
    fun create(): SettingsStore =
        object : SettingsStore, Store<Intent, State, Label> by storeFactory.create(
            name = "SettingsStore",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    /**
     * Bootstrapper-to-executor events. executeAction maps each one to the Msg with the same
     * payload and no extra logic.
     */
    private sealed interface Action {
        data class ProfileImage(val profileImage: String) : Action
        data class ProfileImageResultStatus(
            val resultStatus: State.ProfileImageResultStatus,
        ) : Action
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Loading is set before the fetch starts. A non-success response sets its error.
            dispatch(Action.ProfileImageResultStatus(State.ProfileImageResultStatus.Loading))
            scope.launch {
                val response = profileInfoUseCase.invoke()
                if (response.status == Status.SUCCESS) {
                    val image = response.data?.resultProfileInfo?.image
                    dispatch(Action.ProfileImage(image.toString()))
                    // Default is sent after the image, so the loading status ends only once
                    // profile holds the fetched value.
                    dispatch(Action.ProfileImageResultStatus(State.ProfileImageResultStatus.Default))
                } else {
                    // A failed response with no throwable dispatches nothing, so the status stays
                    // Loading.
                    response.errorThrowable?.let {
                        dispatch(Action.ProfileImageResultStatus(State.ProfileImageResultStatus.Error(it)))
                    }
                }
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {

                Intent.OnBackClick -> publish(Label.OnBackClick)

                // The first click with the dialog hidden only shows it, through the elvis branch,
                // because takeIf returns null. A click while the dialog is shown hides it, clears
                // the data store and then logs out. For example, false becomes true and nothing is
                // cleared, then true becomes false and the data is cleared.
                Intent.GoOutClick -> {
                    state().takeIf { it.showLogOutDialog }?.let {
                        dispatch(Msg.ChangeLogOutDialogVisibility)
                        scope.launch {
                            clearDataStore()
                            joinAll()
                            // The launch body runs in sequence, so the label is published only
                            // after clearDataStore returns.
                            publish(Label.GoOutClick)
                        }
                    } ?: dispatch(Msg.ChangeLogOutDialogVisibility)

                }

                Intent.OnProfileClick -> publish(Label.OnProfileClick)

                Intent.OnDocumentClick -> publish(Label.OnDocumentClick)

                Intent.OnSecurityClick -> publish(Label.OnSecurityClick)

                Intent.OnBankDetails -> publish(Label.OnBankDetails)

                Intent.OnThemeClick -> publish(Label.OnThemeClick)

                Intent.OnFaqClick -> publish(Label.OnFaqClick)

                Intent.OnNotificationClick -> publish(Label.OnNotificationClick)

                Intent.OnPolicyClick -> publish(Label.OnPolicyClick)

                Intent.ClickFlash -> dispatch(Msg.FlashClicked)
                is Intent.ClickAddPhoto -> dispatch(Msg.AddPhoto(intent.addPhoto))

                is Intent.OnEditImages -> dispatch(Msg.OnEditImages(intent.images))
                is Intent.OnSubmit -> scope.launch {
                    // State is read when the coroutine runs. An empty image list skips the upload
                    // entirely, so no Loading is dispatched.
                    state().images.takeIf { it.isNotEmpty() }
                        ?.let { submitGrant(it, ::dispatch, ::publish) }
                }

                // This toggles the same flag as GoOutClick. It hides the dialog only because the
                // dialog is shown when this is sent.
                Intent.OnDismissLogOutDialog -> dispatch(Msg.ChangeLogOutDialogVisibility)
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.ProfileImage -> dispatch(Msg.ProfileImage(action.profileImage))
                is Action.ProfileImageResultStatus -> dispatch(Msg.ProfileImageResultStatus(action.resultStatus))
            }
        }
    }


    /**
     * The executor's dispatch and publish come in as function references, so this can run outside
     * the executor. The status goes to Loading first and ends as Default on success or Error on
     * failure.
     */
    suspend fun submitGrant(
        avatar: List<AvatarData>,
        dispatch: (message: Msg) -> Unit,
        publish: (message: Label) -> Unit,
    ) {
        dispatch(Msg.ProfileImageResultStatus(State.ProfileImageResultStatus.Loading))
        val latestAvatars = avatar.map { it.toAvatar() }
        // Only the last avatar, the one shown, is sent. Called with an empty list, both fields
        // become empty strings.
        val avatarObj = Avatar(
            fileName = latestAvatars.lastOrNull()?.fileName ?: "",
            fileData = latestAvatars.lastOrNull()?.fileData ?: "",
        )
        val response = avatarUseCase.invoke(avatarObj)
        if (response.status == Status.SUCCESS) {
            dispatch(Msg.ProfileImageResultStatus(State.ProfileImageResultStatus.Default))
        } else {
            // As in the bootstrapper, a failure with no throwable leaves the status at Loading.
            response.errorThrowable?.let {
                dispatch(Msg.ProfileImageResultStatus(State.ProfileImageResultStatus.Error(it)))
            }
        }
    }


    /**
     * Calls DataStoreHelper.clearDataStore inside withLock, passing the helper as the lock owner.
     */
    suspend fun clearDataStore() {
        val mutex = Mutex()
        mutex.withLock(dataStoreHelper) {
            dataStoreHelper.clearDataStore()
        }
    }

    /**
     * Executor-to-reducer messages. Each one maps to exactly one State change in ReducerImpl.
     */
    sealed interface Msg {
        data class ProfileImage(val profileImage: String) : Msg
        data class AddPhoto(val addPhoto: Boolean) : Msg
        data class ProfileImageResultStatus(
            val resultStatus: State.ProfileImageResultStatus,
        ) : Msg
        data class OnEditImages(val images: AvatarData) : Msg
        data object FlashClicked : Msg
        data object ChangeLogOutDialogVisibility : Msg
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.ProfileImage -> copy(profile = msg.profileImage)
                is Msg.AddPhoto -> copy(openCamera = msg.addPhoto)
                is Msg.ProfileImageResultStatus -> copy(resultStatus = msg.resultStatus)
                is Msg.OnEditImages -> {
                    // Duplicates are matched by base64String, not by equality. For example, with
                    // images [A], a new B gives [A, B] and profile B's uri. Sending A's data again
                    // leaves the list as it is, and profile becomes the uri of the current last
                    // image. The list is never empty after this step, because the image is either
                    // added or already present.
                    val mutableList = images.toMutableList()
                    // Add the image only if none with the same Base64 data is present yet
                    if (mutableList.none { it.base64String == msg.images.base64String }) {
                        mutableList.add(msg.images)
                    }
                    val images = mutableList.toImmutableList()
                    copy(
                        profile = mutableList.lastOrNull()?.uri.toString(),
                        images = images
                    )
                }

                // copy() with no arguments returns a State equal to the current one.
                Msg.FlashClicked -> copy()
                // Each message flips the flag, so the order of GoOutClick and
                // OnDismissLogOutDialog messages sets whether the dialog is shown.
                Msg.ChangeLogOutDialogVisibility -> copy(showLogOutDialog = !showLogOutDialog)
            }
    }


}
