package datastore

import kotlinx.coroutines.flow.Flow
import model.NavBarCountersState

/**
 * Flow getters let callers observe a value over time, while plain getters and var properties give
 * a single read.
 */
interface DataStoreHelper {
    /**
     * Each var here is paired with a suspend setter for the same value.
     */
    var accountId: String
    suspend fun setAccountId(accountId: String)

    fun isUserLoggedIn(): Flow<Boolean>
    suspend fun setUserIsLoggedIn(isLogin: Boolean)

    var userSessionToken: String
    suspend fun setUserSessionToken(sessionToken: String)
    
    var userSessionNewToken: String
    suspend fun setUserSessionNewToken(sessionNewToken: String)

    var userRefreshSessionToken: String
    suspend fun setRefreshUserSessionToken(refreshSessionToken: String)

    var userRefreshSessionNewToken: String
    suspend fun setRefreshUserSessionNewToken(refreshSessionNewToken: String)

    fun getEmailString(): String
    suspend fun setEmailString(email: String)

    fun getUserNameString(): String
    suspend fun setUserName(userName: String)

    fun getUserPassword(): String
    suspend fun setUserPassword(userPassword: String)

    fun getSkuAnimationShown(): Flow<Boolean>
    suspend fun setSkuAnimationShown(animationShown: Boolean)


    /**
     * This overlaps getEmailString: one is observed as a Flow, the other read once.
     */
    fun getEmail(): Flow<String>
    suspend fun setEmail(email: String)

    fun getSelectedTheme(): Flow<ThemeOption>
    suspend fun setSelectedTheme(themeOption: ThemeOption)

    /**
     * Whether an access code exists is exposed separately from the code itself, and setAccessCode
     * is the only writer of either.
     */
    fun getHasAccessCode(): Flow<Boolean>
    fun getAccessCode(): Flow<String>
    suspend fun setAccessCode(accessCode: String)

    fun getHasLottiePlayed(): Flow<Boolean>
    suspend fun setLottiePlayed(lottiePlayed: Boolean)

    /**
     * Bonus figures are Doubles, so sums of them can carry floating-point rounding.
     */
    fun getAvailableBonus(): Flow<Double>
    suspend fun setAvailableBonus(available: Double)

    fun getAccrued(): Flow<Double>
    suspend fun setAccrued(accrued: Double)

    fun getWithdrawn(): Flow<Double>
    suspend fun setWithdrawn(withdrawn: Double)

    fun getBurned(): Flow<Double>
    suspend fun setBurned(burned: Double)

    fun getProcessing(): Flow<Double>
    suspend fun setProcessing(processing: Double)


    suspend fun clearDataStore()

    fun getUnviewedItems(): Flow<NavBarCountersState>
    suspend fun setUnviewedItems(countersState: NavBarCountersState)

    fun getDialogShown(): Flow<Boolean>
    suspend fun setDialogShown(dialogShown: Boolean)


    fun getNumberOfActiveTasks(): Flow<Int>
    suspend fun setNumberOfActiveTasks(tasks: Int)

    fun getTasksPotentialSum(): Flow<Double>
    suspend fun setTasksPotentialSum(sum: Double)
}
