/*
 * Builds an MVIKotlin login store and runs its sign-in flow. create() wires an empty bootstrapper,
 * the executor and the reducer into a store made by the injected StoreFactory; the executor turns
 * intents into messages or labels, and the reducer folds messages into State copies. A log-in
 * click launches submitGrant, which requests a password grant, saves the tokens and user name, and
 * checks access. It then either clears the session and shows a dialog, or stores the account id
 * and publishes LogInClick. Only on that last path does its completion callback launch
 * submitNewToken, and both submit methods report only through the dispatch and publish functions
 * they are given.
 */
package presentation.decompose.login.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.login.LoginRequest
import domain.models.newtoken.NewTokenRequest
import domain.usecase.access.AccessUseCase
import domain.usecase.login.LoginUseCase
import domain.usecase.newtoken.NewTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import presentation.decompose.login.store.LoginStore.Action
import presentation.decompose.login.store.LoginStore.Intent
import presentation.decompose.login.store.LoginStore.Message as Msg
import presentation.decompose.login.store.LoginStore.State
import util.response.Status

/**
 * Each create() call builds a new store, and every store shares these injected use cases and the
 * DataStoreHelper.
 */
class LoginStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val loginUseCase: LoginUseCase,
    private val accessUseCase: AccessUseCase,
    private val newTokenUseCase: NewTokenUseCase,
    internal val dataStoreHelper: DataStoreHelper
) {

    /**
     * The anonymous object delegates every Store member to the created store, so it satisfies
     * LoginStore without adding anything; the constructor reference lets the store build its own
     * ExecutorImpl.
     */
    fun create(): LoginStore =
        object : LoginStore, Store<LoginStore.Intent, LoginStore.State, LoginStore.Label> by storeFactory.create(
            name = LOGIN_STORE_NAME,
            initialState = LoginStore.State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    /**
     * Outcomes: a failed grant sets Error with its throwable and returns; a 401 access code sets
     * Success(401), shows the restricted dialog and blanks the stored session fields; a missing
     * role shows the denied dialog and resets status to Default; a failed access call shows the
     * denied dialog and resets the login flag and token. Otherwise the account id is saved,
     * LogInClick is published, status returns to Default and onComplete runs.
     */
    suspend fun submitGrant(
        login: String,
        password: String,
        dispatch: (Msg) -> Unit,
        publish: (LoginStore.Label) -> Unit,
        onComplete: () -> Unit,
    ) {
        dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Loading))
        val loginRequest = LoginRequest(
            grantType = "password",
            username = login,
            password = password,
            deviceId = "Android"
        )
        val resultGrant = loginUseCase(loginRequest)

        when (resultGrant.status) {
            Status.SUCCESS -> Unit
            else -> {
                resultGrant.errorThrowable?.let {
                    dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Error(it)))
                }
                return
            }
        }

        // Missing fields are stored as empty strings, and the user is marked logged in before
        // access is checked, so each rejecting branch below must undo these writes.
        dataStoreHelper.setUserSessionToken(resultGrant.data?.accessToken ?: "")
        dataStoreHelper.setRefreshUserSessionToken(resultGrant.data?.refreshToken ?: "")
        dataStoreHelper.setRefreshUserSessionToken(resultGrant.data?.refreshToken ?: "")
        dataStoreHelper.setUserName(resultGrant.data?.username ?: "")
        dataStoreHelper.setUserIsLoggedIn(true)
        // The access lookup is authorised with the access token from this grant, not with one read
        // back from storage.
        val resultAccess = accessUseCase(resultGrant.data?.accessToken ?: "")

        val accessMainCodeResponse = resultAccess.data?.code
        val accessData = resultAccess.data?.result
        // Null role entries map to project id 0, so they never match the required id, and a
        // missing role list becomes an empty list.
        val roles =
            accessData?.user?.userDynamicRoles.orEmpty().map { it?.projectId ?: 0 }

        // The email is saved and pushed into state whatever the access outcome, so State keeps it
        // even on the paths that blank the stored copy.
        val email = accessData?.user?.email
        dataStoreHelper.setEmailString(email ?: "")
        dispatch(Msg.EmailChanged(email ?: ""))
        // On success the when yields the account id; every other branch returns early, so the code
        // after it runs only for an admitted user.
        val accessProjectCode = when (resultAccess.status) {
            Status.SUCCESS -> {
                // Project id the user must hold a role in to be let in
                val weRoleCode = "40".toInt()
                // The body code is tested before the roles, so a response with code 401 and a role
                // list of [40] still ends here as restricted.
                if (accessMainCodeResponse != null && accessMainCodeResponse == 401) {
                    dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Success(401)))
                    dispatch(Msg.ShowAccessRestrictedDialog)
                    dataStoreHelper.setUserIsLoggedIn(false)
                    dataStoreHelper.setUserSessionToken("")
                    dataStoreHelper.setRefreshUserSessionToken("")
                    dataStoreHelper.setUserName("")
                    dataStoreHelper.setEmailString("")
                    return
                } else if (!roles.contains(weRoleCode)) {
                    dispatch(Msg.ShowAccessDeniedDialog)
                    dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Default))
                    dataStoreHelper.setUserIsLoggedIn(false)
                    dataStoreHelper.setUserSessionToken("")
                    dataStoreHelper.setRefreshUserSessionToken("")
                    dataStoreHelper.setUserName("")
                    dataStoreHelper.setEmailString("")
                    return
                }

                // The user id, or an empty string when it is absent, becomes the stored account
                // id.
                accessData?.user?.userId ?: ""
            }
            else -> {
                // A failed access call resets only the logged-in flag and the session token.
                dispatch(Msg.ShowAccessDeniedDialog)
                dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Default))
                dataStoreHelper.setUserIsLoggedIn(false)
                dataStoreHelper.setUserSessionToken("")
                return
            }
        }
        dataStoreHelper.setAccountId(accessProjectCode)
        // The navigation label is published before status returns to Default and before onComplete
        // starts the follow-up token request.
        publish(LoginStore.Label.LogInClick)
        dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Default))
        onComplete()
    }

    /**
     * Requests a second token pair from email, password and username, and stores the tokens only
     * on SUCCESS. The password, email, user name and logged-in flag are written in either case,
     * and status goes from Loading back to Default with no error state.
     */
    suspend fun submitNewToken(
        email: String,
        password: String,
        username: String,
        dispatch: (Msg) -> Unit,
    ) {
        dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Loading))
        val newTokenRequest = NewTokenRequest(
            email = email,
            password = password,
            username = username
        )

        val resultNewToken = newTokenUseCase(newTokenRequest)
        if (resultNewToken.status == Status.SUCCESS) {
            dataStoreHelper.setUserSessionNewToken(resultNewToken.data?.accessToken ?: "")
            dataStoreHelper.setRefreshUserSessionNewToken(resultNewToken.data?.refreshToken ?: "")
        }
        dataStoreHelper.setUserPassword(password)
        dataStoreHelper.setEmailString(email)
        dataStoreHelper.setUserName(username)
        dataStoreHelper.setUserIsLoggedIn(true)
        dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Default))
    }

    /**
     * invoke dispatches nothing, so this bootstrapper sends no actions when the store starts.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, LoginStore.Label>() {

        override fun executeAction(action: Action) {
            when (action) {
                is Action.IsShowAnimation -> {
                    dispatch(Msg.IsShowAnimation(action.animation))
                }
            }
        }

        /**
         * Field intents go straight to the reducer and click intents become labels. OnLogInClick
         * reads login and password from the state current when its coroutine runs.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnSupportClick -> publish(LoginStore.Label.SupportClick)
                is Intent.OnRegisterClick -> publish(LoginStore.Label.RegistrationClick)
                is Intent.OnRecoverPassword -> publish(LoginStore.Label.RecoverPassword)
                is Intent.OnLogInClick -> scope.launch {
                    submitGrant(
                        state().login,
                        state().password,
                        ::dispatch,
                        ::publish
                    ) {
                        // A new coroutine reads email, password and login from state at that
                        // moment; the email is the one submitGrant dispatched unless it changed
                        // since.
                        scope.launch {
                            submitNewToken(
                                state().email,
                                state().password,
                                state().login,
                                ::dispatch
                            )
                        }
                    }
                }
                is Intent.OnLogInChanged -> dispatch(Msg.LoginChanged(intent.login))
                is Intent.OnEmail -> dispatch(Msg.EmailChanged(intent.email))
                is Intent.OnPasswordChanged -> dispatch(Msg.PasswordChanged(intent.password))
                is Intent.OnHideErrorDialog ->
                    dispatch(Msg.ResultStatusChanged(LoginStore.State.ResultStatus.Default))
                is Intent.ShowAccessDeniedDialog -> dispatch(Msg.HideAccessDeniedDialog)
                is Intent.ShowAccessRestrictedDialog -> dispatch(Msg.HideAccessRestrictedDialog)
                is Intent.OnShowAnimation -> {
                    scope.launch {
                        // firstOrNull takes only the first value of the flow; an empty flow or a
                        // null value counts as not played.
                        val animationPlayed = dataStoreHelper.hasLottiePlayed.firstOrNull()

                        // The reducer turns IsHideAnimation into animation = false whatever its
                        // payload, and the next IsShowAnimation overwrites it, so the final state
                        // holds intent.animation.
                        dispatch(Msg.IsHideAnimation(animationPlayed ?: false))

                        dispatch(Msg.IsShowAnimation(intent.animation))
                    }
                }
            }
        }
    }

    /**
     * The reducer is stateless and pure: each message returns a copy of State with one field
     * changed.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State {
            return when (msg) {
                is Msg.ShouldButtonEnabled -> copy(shouldButtonEnabled = msg.isEnabled)
                is Msg.LoginChanged -> copy(login = msg.login)
                is Msg.PasswordChanged -> copy(password = msg.password)
                is Msg.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
                is Msg.ShowAccessDeniedDialog -> copy(showAccessDeniedDialog = true)
                is Msg.HideAccessDeniedDialog -> copy(showAccessDeniedDialog = false)
                is Msg.HideAccessRestrictedDialog -> copy(showAccessRestrictedDialog = false)
                is Msg.ShowAccessRestrictedDialog -> copy(showAccessRestrictedDialog = true)
                is Msg.IsShowAnimation -> copy(animation = msg.animation)
                is Msg.IsHideAnimation -> copy(animation = false)
                is Msg.EmailChanged -> copy(email = msg.email)
            }
        }
    }

    companion object {
        private const val LOGIN_STORE_NAME = "LoginStoreFactory"
    }
}
