/*
 * Builds the MVIKotlin store behind the pin-code entry screen. The bootstrapper starts session
 * work: a token refresh, then a user-name lookup, a separate new-token request, and a bonus fetch
 * each time the logged-in flag turns true. The executor turns each intent into a coroutine that
 * either runs checkPinCodeValidity or clears the data store. Those paths dispatch messages, which
 * ReducerImpl folds into State, and publish labels for verification or logout. DataStoreHelper is
 * the shared storage that both the executor and bootstrapper read and write.
 */
package presentation.decompose.registration.pincodeenter.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import datastore.DataStoreHelper

import domain.models.newtoken.NewTokenRequest
import domain.usecase.access.AccessUseCase
import domain.usecase.bonus.BonusUseCase
import domain.usecase.newtoken.NewTokenUseCase
import domain.usecase.token.RefreshTokenUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import util.response.handleResponseSuspend
import util.response.Status

class PinCodeEnterFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper,
    private val bonusUseCase: BonusUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val newTokenUseCase: NewTokenUseCase,
    private val accessUseCase: AccessUseCase
) {

    /**
     * Each call creates a fresh store by delegating to storeFactory. The bootstrapper and executor
     * are inner classes, so they can reach this factory's use cases and its DataStoreHelper.
     */
    fun create(): PinCodeEnterStore =
        object : PinCodeEnterStore,
            Store<PinCodeEnterStore.Intent, PinCodeEnterStore.State, PinCodeEnterStore.Label> by storeFactory.create(
                name = PIN_CODE_ENTER_STORE,
                initialState = PinCodeEnterStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl
            ) {}

    // Once four digits are entered, the pin is compared with the stored access code.
    private suspend fun checkPinCodeValidity(
        pinCode: String,
        dispatch: (PinCodeEnterStore.Message) -> Unit,
        publish: (PinCodeEnterStore.Label) -> Unit
    ) {
        // Inputs longer than four characters are neither stored nor checked, so a fifth digit
        // leaves State unchanged. For example, "1234" is dispatched and compared, while "12345" is
        // dropped.
        if (pinCode.length <= 4) {
            dispatch(PinCodeEnterStore.Message.PinCodeChanged(pinCode))
        }
        // first() reads the stored code once instead of collecting it. On a mismatch, the four
        // wrong digits stay in State and wrongPinCode becomes true until the next PinCodeChanged
        // message.
        if (pinCode.length == 4) {
            dataStoreHelper.getAccessCode().first().let {
                if (it == pinCode) publish(PinCodeEnterStore.Label.PinCodeVerified)
                else dispatch(PinCodeEnterStore.Message.WrongPinCode(true))
            }
        }
    }

    /**
     * Every intent is handled in its own coroutine on the executor scope, so several checks can
     * overlap if input arrives quickly.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<PinCodeEnterStore.Intent, Unit, PinCodeEnterStore.State, PinCodeEnterStore.Message, PinCodeEnterStore.Label>() {

        override fun executeIntent(intent: PinCodeEnterStore.Intent) {
            when (intent) {
                is PinCodeEnterStore.Intent.PinCodeChanged -> scope.launch {
                    checkPinCodeValidity(intent.pinCode, ::dispatch, ::publish)
                }

                is PinCodeEnterStore.Intent.OnRemoveLastCharacterPinCode -> scope.launch {
                    // The shorter pin is derived from current State, so "123" becomes "12". An
                    // empty pin stays "", and the result is still dispatched as PinCodeChanged,
                    // which clears the wrong-pin flag.
                    val pinCode = state().pinCode.dropLast(1)
                    checkPinCodeValidity(pinCode, ::dispatch, ::publish)
                }

                is PinCodeEnterStore.Intent.OnLogOut -> {
                    scope.launch {
                        // Clearing completes before LogOut is published, so whatever reacts to the
                        // label sees an emptied data store.
                        dataStoreHelper.clearDataStore()
                        publish(PinCodeEnterStore.Label.LogOut)
                    }
                }
            }
        }
    }

    /**
     * Values are written only when the status is SUCCESS and data is non-null. Otherwise the
     * stored bonus figures keep their previous values.
     */
    suspend fun getBonus() {
        bonusUseCase.invoke().also { model ->
            if (model.status == Status.SUCCESS) {
                model.data?.also { bonusResult ->
                    dataStoreHelper.setAvailableBonus(bonusResult.result.available)
                    dataStoreHelper.setAccrued(bonusResult.result.accrued)
                    dataStoreHelper.setBurned(bonusResult.result.burned)
                    dataStoreHelper.setNumberOfActiveTasks(bonusResult.result.numberOfActiveTasks)
                    dataStoreHelper.setProcessing(bonusResult.result.processing)
                    dataStoreHelper.setTasksPotentialSum(bonusResult.result.tasksPotentialSum)
                    dataStoreHelper.setWithdrawn(bonusResult.result.withdrawn)
                }
            }
        }
    }

    private suspend fun setUserName() {
        // Failures are ignored through the empty onError, so the stored user name and email stay
        // as they were.
        accessUseCase.invoke(dataStoreHelper.getUserSessionToken())
            .handleResponseSuspend(
                onSuccess = { accessResult ->
                    dataStoreHelper.apply {
                        setUserName(accessResult.result.user.userName)
                        setEmailString(accessResult.result.user.email)
                    }
                },
                onError = {})
    }

    /**
     * On success, the access and refresh tokens are replaced together. On error, both stay
     * unchanged.
     */
    private suspend fun refreshToken() {
        refreshTokenUseCase.invoke(dataStoreHelper.getUserRefreshSessionToken())
            .handleResponseSuspend(
                onSuccess = { response ->
                    dataStoreHelper.setUserSessionToken(response.accessToken)
                    dataStoreHelper.setRefreshUserSessionToken(response.refreshToken)
                },
                onError = {})
    }

    /**
     * The request is built from the stored email, password and user name. Its tokens go to the
     * separate "new token" setters, not the ones refreshToken writes.
     */
    private suspend fun refreshNewToken() {
        newTokenUseCase.invoke(
            NewTokenRequest(
                email = dataStoreHelper.getEmailString(),
                password = dataStoreHelper.getUserPassword(),
                username = dataStoreHelper.getUserNameString()
            )
        )
            .handleResponseSuspend(
                onSuccess = { response ->
                    dataStoreHelper.setUserSessionNewToken(response.accessToken)
                    dataStoreHelper.setRefreshUserSessionNewToken(response.refreshToken)
                },
                onError = {})
    }

    private object ReducerImpl : Reducer<PinCodeEnterStore.State, PinCodeEnterStore.Message> {
        /**
         * Any pin change resets wrongPinCode, so the error indicator disappears on the next digit
         * or deletion.
         */
        override fun PinCodeEnterStore.State.reduce(msg: PinCodeEnterStore.Message): PinCodeEnterStore.State =
            when (msg) {
                is PinCodeEnterStore.Message.PinCodeChanged -> copy(pinCode = msg.pinCode, wrongPinCode = false)
                is PinCodeEnterStore.Message.WrongPinCode -> copy(wrongPinCode = msg.wrongPinCode)
            }
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Unit>() {
        override fun invoke() {
            scope.launch {
                // Running these sequentially means setUserName reads the session token only after
                // the refresh attempt has finished.
                refreshToken()
                setUserName()
            }
            // This launch runs concurrently with the refresh/lookup pair, so the order between the
            // two coroutines is not fixed.
            scope.launch { refreshNewToken() }
            // With distinctUntilChanged and then filter, bonuses are fetched once per switch to
            // true, including a first emission of true, rather than on every repeated true.
            dataStoreHelper.isUserLoggedIn()
                .distinctUntilChanged()
                .filter { it }
                .onEach { getBonus() }
                .launchIn(scope)
        }
    }

    companion object {
        private const val PIN_CODE_ENTER_STORE = "PinCodeEnterFactory"
    }
}
