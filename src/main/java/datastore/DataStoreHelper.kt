package datastore

import kotlinx.coroutines.flow.Flow
import model.NavBarCountersState

/**
 * Flow getters let callers observe a value over time, while plain getters give a single read.
 */
interface DataStoreHelper {
    /**
     * Each SharedPreferences getter here reads the stored value at call time and is paired with a
     * suspend setter for the same value.
     */
    fun getAccountId(): String
    suspend fun setAccountId(accountId: String)

    fun isUserLoggedIn(): Flow<Boolean>
    suspend fun setUserIsLoggedIn(isLogin: Boolean)

    fun getUserSessionToken(): String
    suspend fun setUserSessionToken(sessionToken: String)
    
    fun getUserSessionNewToken(): String
    suspend fun setUserSessionNewToken(sessionNewToken: String)

    fun getUserRefreshSessionToken(): String
    suspend fun setRefreshUserSessionToken(refreshSessionToken: String)

    fun getUserRefreshSessionNewToken(): String
    suspend fun setRefreshUserSessionNewToken(refreshSessionNewToken: String)

    fun getEmailString(): String
    suspend fun setEmailString(email: String)

    fun getUserNameString(): String
    suspend fun setUserName(userName: String)

    fun getUserPassword(): String
    suspend fun setUserPassword(userPassword: String)

    val skuAnimationShown: Flow<Boolean>
    suspend fun setSkuAnimationShown(animationShown: Boolean)


    /**
     * This overlaps getEmailString: one is observed as a Flow, the other read once.
     */
    fun getEmail(): Flow<String>
    suspend fun setEmail(email: String)

    val selectedTheme: Flow<ThemeOption>
    suspend fun setSelectedTheme(themeOption: ThemeOption)

    /**
     * Whether an access code exists is exposed separately from the code itself, and setAccessCode
     * is the only writer of either.
     */
    val hasAccessCode: Flow<Boolean>
    fun getAccessCode(): Flow<String>
    suspend fun setAccessCode(accessCode: String)

    val hasLottiePlayed: Flow<Boolean>
    suspend fun setLottiePlayed(lottiePlayed: Boolean)
    suspend fun markLottiePlayed() = setLottiePlayed(true)

    /**
     * Bonus figures are Doubles, so sums of them can carry floating-point rounding.
     */
    fun getAvailableBonus(): Flow<Double>
    suspend fun setAvailableBonus(available: Double)

    fun getAccrued(): Flow<Double>
    fun getAccruedBonus(): Flow<Double> = getAccrued()
    suspend fun setAccrued(accrued: Double)

    val withdrawn: Flow<Double>
    fun getWithdrawnBonus(): Flow<Double> = withdrawn
    suspend fun setWithdrawn(withdrawn: Double)

    fun getBurned(): Flow<Double>
    fun getBurnedBonus(): Flow<Double> = getBurned()
    suspend fun setBurned(burned: Double)

    val processing: Flow<Double>
    fun getProcessingBonus(): Flow<Double> = processing
    suspend fun setProcessing(processing: Double)

    /**
     * Balance figures computed from the bonus summary; a null figure removes the stored value, so
     * it reads back as 0.0.
     */
    suspend fun saveAvailableFromBalance(available: Double?)
    suspend fun saveAccruedFromBalance(accrued: Double?)
    suspend fun saveWithdrawnFromBalance(withdrawn: Double?)
    suspend fun saveBurnedFromBalance(burned: Double?)
    suspend fun saveProcessingFromBalance(processing: Double?)


    suspend fun clearDataStore()

    fun getUnviewedItems(): Flow<NavBarCountersState>
    suspend fun setUnviewedItems(countersState: NavBarCountersState)

    /**
     * Reads, changes and writes the counters in one DataStore edit, so writers of different
     * counters (tasks, transactions, news) don't overwrite each other's.
     */
    suspend fun updateUnviewedItems(transform: (NavBarCountersState) -> NavBarCountersState)

    val dialogShown: Flow<Boolean>
    suspend fun setDialogShown(dialogShown: Boolean)


    fun getNumberOfActiveTasks(): Flow<Int>
    suspend fun setNumberOfActiveTasks(tasks: Int)

    fun getTasksPotentialSum(): Flow<Double>
    suspend fun setTasksPotentialSum(sum: Double)
}
