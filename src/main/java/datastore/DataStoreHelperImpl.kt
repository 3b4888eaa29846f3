/*
 * Persists user session and account state in two stores: a Preferences DataStore for observable
 * values such as the login flag, access code, email, theme, balance figures, counters and UI
 * flags, and SharedPreferences files for tokens, name, password, email string and account id,
 * which are read synchronously. DataStore reads map dataStore.data and substitute a default when a
 * key is absent, while DataStore writes run inside edit blocks. The nav-bar counters are kept as
 * one JSON string that updateUnviewedItems reads, transforms and rewrites in a single edit.
 * clearDataStore resets session and balance values by calling the setters one after another.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import model.NavBarCountersState

/**
 * Implements DataStoreHelper over an injected DataStore and a Context, where the Context is used
 * only to open SharedPreferences files by name.
 */
class DataStoreHelperImpl(
    internal val dataStore: DataStore<Preferences>,
    private val context: Context,
) : DataStoreHelper {

    /**
     * Per-instance DataStore keys; they share the same preferences file as the companion keys, so
     * every key name must be distinct across both sets.
     */
    internal val isUserLoggedInKey = booleanPreferencesKey(USER_IS_LOGIN_ID_KEY)
    internal val accessCodeKey = stringPreferencesKey(USER_ACCESS_CODE_KEY)
    internal val emailUser = stringPreferencesKey(USER_EMAIL)
    internal val selectedThemeKey = stringPreferencesKey(USER_SELECTED_THEME_KEY)


    /**
     * Emits false until setUserIsLoggedIn(true) has been stored, then re-emits whenever the stored
     * flag changes.
     */
    override fun isUserLoggedIn(): Flow<Boolean> = dataStore.data.map { it[isUserLoggedInKey] ?: false }
        .flowOn(Dispatchers.IO)
    /**
     * Built once when the helper is constructed; each collector reads the current preferences and
     * gets false while the flag has never been written.
     */
    override val hasLottiePlayed: Flow<Boolean> = dataStore.data.map { it[LOTTI_AUTH] ?: false }
    override val dialogShown: Flow<Boolean> = dataStore.data.map { it[DIALOG_SHOWN_KEY] ?: false }
    override val skuAnimationShown: Flow<Boolean> = dataStore.data.map { it[SKU_ANIMATION_KEY] ?: false }

    // Counters are kept as a JSON string under a single key
    override fun getUnviewedItems(): Flow<NavBarCountersState> = dataStore.data.map { preferences ->
        preferences[unviewedTasksKey]?.let { Gson().fromJson(it, NavBarCountersState::class.java) }
            ?: NavBarCountersState()
    }
        .flowOn(Dispatchers.IO)

    /**
     * Parses the stored JSON, or falls back to a default NavBarCountersState when the key is
     * absent, then passes it to transform and stores the result. Doing the read and the write in
     * one edit means two concurrent callers cannot both start from the same old state and lose an
     * increment. If the stored JSON cannot be parsed, Gson throws inside edit and the stored value
     * is left unchanged.
     */
    override suspend fun updateUnviewedItems(transform: (NavBarCountersState) -> NavBarCountersState) {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                val countersState = preferences[unviewedTasksKey]
                    ?.let { Gson().fromJson(it, NavBarCountersState::class.java) } ?: NavBarCountersState()
                // The whole counters object is re-serialized, so transform must return the
                // complete state, not only the changed field.
                preferences[unviewedTasksKey] = Gson().toJson(transform(countersState))
            }
        }
    }

    /**
     * The flag-setter methods below each write one boolean in its own edit transaction, which
     * re-emits on the matching Flow.
     */
    override suspend fun setSkuAnimationShown(animationShown: Boolean) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[SKU_ANIMATION_KEY] = animationShown }
        }
    }

    override suspend fun setUserIsLoggedIn(isLogin: Boolean) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[isUserLoggedInKey] = isLogin }

        }
    }

    override suspend fun setDialogShown(dialogShown: Boolean) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[DIALOG_SHOWN_KEY] = dialogShown }

        }
    }

    override suspend fun setLottiePlayed(lottiePlayed: Boolean) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[LOTTI_AUTH] = lottiePlayed }
        }
    }


    /**
     * Overwrites the counters wholesale without reading them, unlike updateUnviewedItems.
     */
    override suspend fun setUnviewedItems(countersState: NavBarCountersState) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[unviewedTasksKey] = Gson().toJson(countersState) }
        }

    }

    // Tokens are read from SharedPreferences on every call, so a token stored by one helper is what
    // the next request reads through any other.
    override fun getUserSessionToken(): String = context.getSharedPreferences(
        USER_SESSION_TOKEN_KEY, Context.MODE_PRIVATE
    ).getString(USER_SESSION_TOKEN_KEY, "").toString()

    /**
     * Each token lives in its own SharedPreferences file whose name equals its key, and an absent
     * key yields an empty string.
     */
    override fun getUserSessionNewToken(): String = context.getSharedPreferences(
        USER_SESSION_NEW_TOKEN_KEY, Context.MODE_PRIVATE
    ).getString(USER_SESSION_NEW_TOKEN_KEY, "").toString()

    override fun getUserRefreshSessionToken(): String = context.getSharedPreferences(
        USER_REFRESH_SESSION_TOKEN_KEY, Context.MODE_PRIVATE
    ).getString(USER_REFRESH_SESSION_TOKEN_KEY, "").toString()

    override fun getUserRefreshSessionNewToken(): String = context.getSharedPreferences(
        USER_REFRESH_SESSION_NEW_TOKEN_KEY, Context.MODE_PRIVATE
    ).getString(USER_REFRESH_SESSION_NEW_TOKEN_KEY, "").toString()

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after returns the new value. No dispatcher switch is made here, despite
     * the suspend modifier.
     */
    override suspend fun setUserSessionToken(sessionToken: String) {
        context.getSharedPreferences(
            USER_SESSION_TOKEN_KEY,
            Context.MODE_PRIVATE
        ).edit().putString(USER_SESSION_TOKEN_KEY, sessionToken).apply()
    }

    override suspend fun setUserSessionNewToken(sessionNewToken: String) {
        context.getSharedPreferences(
            USER_SESSION_NEW_TOKEN_KEY,
            Context.MODE_PRIVATE
        ).edit().putString(USER_SESSION_NEW_TOKEN_KEY, sessionNewToken).apply()
    }

    override suspend fun setRefreshUserSessionToken(refreshSessionToken: String) {
        context.getSharedPreferences(
            USER_REFRESH_SESSION_TOKEN_KEY,
            Context.MODE_PRIVATE
        ).edit().putString(USER_REFRESH_SESSION_TOKEN_KEY, refreshSessionToken).apply()
    }

    override suspend fun setRefreshUserSessionNewToken(refreshSessionNewToken: String) {
        context.getSharedPreferences(
            USER_REFRESH_SESSION_NEW_TOKEN_KEY,
            Context.MODE_PRIVATE
        ).edit().putString(USER_REFRESH_SESSION_NEW_TOKEN_KEY, refreshSessionNewToken).apply()
    }

    override suspend fun setUserName(userName: String) {
        context.getSharedPreferences(
            USER_NAME,
            Context.MODE_PRIVATE
        ).edit().putString(USER_NAME, userName).apply()
    }

    override fun getUserNameString(): String {
        return context.getSharedPreferences(
            USER_NAME,
            Context.MODE_PRIVATE
        ).getString(USER_NAME, "").toString()
    }

    /**
     * Reads the value stored by setUserPassword, or an empty string if none was set.
     */
    override fun getUserPassword(): String {
        return context.getSharedPreferences(
            USER_PASS,
            Context.MODE_PRIVATE
        ).getString(USER_PASS, "").toString()
    }

    /**
     * This email is separate from the DataStore email behind getEmail and is changed only by
     * setEmailString.
     */
    override fun getEmailString(): String {
        return context.getSharedPreferences(
            USER_EMAIL_STRING,
            Context.MODE_PRIVATE
        ).getString(USER_EMAIL_STRING, "").toString()
    }

    override suspend fun setUserPassword(userPassword: String) {
        context.getSharedPreferences(
            USER_PASS,
            Context.MODE_PRIVATE
        ).edit().putString(USER_PASS, userPassword).apply()
    }

    override suspend fun setEmailString(email: String) {
        context.getSharedPreferences(
            USER_EMAIL_STRING,
            Context.MODE_PRIVATE
        ).edit().putString(USER_EMAIL_STRING, email).apply()
    }

    /**
     * Returns an empty string until setAccountId has been called.
     */
    override fun getAccountId(): String = context.getSharedPreferences(
        USER_ACCOUND_ID_KEY, Context.MODE_PRIVATE
    ).getString(USER_ACCOUND_ID_KEY, "").toString()

    override suspend fun setAccountId(accountId: String) {
        context.getSharedPreferences(
            USER_ACCOUND_ID_KEY,
            Context.MODE_PRIVATE
        ).edit().putString(USER_ACCOUND_ID_KEY, accountId).apply()
    }

    /**
     * Storing an empty string makes hasAccessCode emit false, because that check treats null and
     * empty alike.
     */
    override suspend fun setAccessCode(accessCode: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[accessCodeKey] = accessCode }
        }
    }

    override suspend fun setEmail(email: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                it[emailUser] = email
            }
        }
    }

    /**
     * Emits an empty string when no email has been stored in DataStore.
     */
    override fun getEmail(): Flow<String> =
        dataStore.data.map { it[emailUser] ?: "" }.flowOn(Dispatchers.IO)

    /**
     * For example, a missing key or "" gives false, and "1234" gives true.
     */
    override val hasAccessCode: Flow<Boolean> = dataStore.data.map { !it[accessCodeKey].isNullOrEmpty() }
        .flowOn(Dispatchers.IO)


    override fun getAccessCode(): Flow<String> = dataStore.data.map { it[accessCodeKey] ?: "" }
        .flowOn(Dispatchers.IO)

    /**
     * The theme is stored by enum name, and an absent key falls back to the first declared
     * ThemeOption constant. valueOf throws IllegalArgumentException if the stored name matches no
     * current constant.
     */
    override val selectedTheme: Flow<ThemeOption> = dataStore.data.map { preferences ->
        preferences[selectedThemeKey]?.let { ThemeOption.valueOf(it) } ?: ThemeOption.values().first()
    }
        .flowOn(Dispatchers.IO)


    /**
     * Stores name so that selectedTheme can restore the constant through valueOf.
     */
    override suspend fun setSelectedTheme(themeOption: ThemeOption) {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                it[selectedThemeKey] = themeOption.name
            }
        }
    }

    /**
     * Writes the same key that saveAvailableFromBalance uses, so whichever call runs last wins.
     */
    override suspend fun setAvailableBonus(available: Double) {
        withContext(Dispatchers.IO) { dataStore.edit { it[availableKey] = available } }

    }

    /**
     * Emits 0.0 when the key is absent.
     */
    override fun getAvailableBonus(): Flow<Double> =
        dataStore.data.map { it[availableKey] ?: 0.0 }
            .flowOn(Dispatchers.IO)


    override suspend fun setAccrued(accrued: Double) {
        withContext(Dispatchers.IO) { dataStore.edit { it[accruedKey] = accrued } }
    }

    override fun getAccrued(): Flow<Double> =
        dataStore.data.map { it[accruedKey] ?: 0.0 }.flowOn(Dispatchers.IO)


    override suspend fun setBurned(burned: Double) {
        withContext(Dispatchers.IO) { dataStore.edit { it[burnedKey] = burned } }
    }

    override fun getBurned(): Flow<Double> =
        dataStore.data.map { it[burnedKey] ?: 0.0 }.flowOn(Dispatchers.IO)


    /**
     * Stored as an Int key, unlike the Double balance figures.
     */
    override suspend fun setNumberOfActiveTasks(tasks: Int) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[numberOfActiveTasksKey] = tasks }
        }

    }

    override fun getNumberOfActiveTasks(): Flow<Int> =
        dataStore.data.map { it[numberOfActiveTasksKey] ?: 0 }
            .flowOn(Dispatchers.IO)


    override suspend fun setProcessing(processing: Double) {
        withContext(Dispatchers.IO) {
            dataStore.edit { it[processingKey] = processing }
        }
    }

    /**
     * The getter builds a new Flow on every access, each one reading the current processingKey
     * value.
     */
    override val processing: Flow<Double>
        get() = dataStore.data.map { it[processingKey] ?: 0.0 }
            .flowOn(Dispatchers.IO)


    override suspend fun setTasksPotentialSum(sum: Double) {
        withContext(Dispatchers.IO) { dataStore.edit { it[tasksPotentialSumKey] = sum } }
    }

    /**
     * Emits 0.0 until setTasksPotentialSum has stored a value.
     */
    override fun getTasksPotentialSum(): Flow<Double> =
        dataStore.data.map { it[tasksPotentialSumKey] ?: 0.0 }.flowOn(
            Dispatchers.IO
        )


    override suspend fun setWithdrawn(withdrawn: Double) {
        withContext(Dispatchers.IO) { dataStore.edit { it[withdrawnKey] = withdrawn } }
    }

    /**
     * Like processing, each access to this property returns a fresh Flow over withdrawnKey.
     */
    override val withdrawn: Flow<Double>
        get() = dataStore.data.map { it[withdrawnKey] ?: 0.0 }
            .flowOn(Dispatchers.IO)


    /**
     * These balance savers accept null. For example, saveBurnedFromBalance(null) removes
     * burnedKey, after which getBurned emits 0.0, while a value such as 12.5 is stored as is.
     */
    override suspend fun saveAvailableFromBalance(available: Double?) = saveFromBalance(availableKey, available)

    override suspend fun saveAccruedFromBalance(accrued: Double?) = saveFromBalance(accruedKey, accrued)

    override suspend fun saveWithdrawnFromBalance(withdrawn: Double?) = saveFromBalance(withdrawnKey, withdrawn)

    override suspend fun saveBurnedFromBalance(burned: Double?) = saveFromBalance(burnedKey, burned)

    override suspend fun saveProcessingFromBalance(processing: Double?) = saveFromBalance(processingKey, processing)

    /**
     * Shared by the five FromBalance savers. A null value removes the key instead of writing 0.0,
     * so the getter's default applies.
     */
    private suspend fun saveFromBalance(key: Preferences.Key<Double>, value: Double?) {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                if (value == null) it.remove(key) else it[key] = value
            }
        }
    }


    /**
     * Runs each setter in order, suspending for every DataStore edit. SharedPreferences values
     * become empty strings rather than being removed, and DataStore numbers become 0 or 0.0. The
     * theme, dialog, Lottie and SKU animation flags are not touched, so they survive the reset.
     */
    override suspend fun clearDataStore() {
        setUserIsLoggedIn(false)
        setUserSessionToken("")
        setUserSessionNewToken("")
        setRefreshUserSessionToken("")
        setRefreshUserSessionNewToken("")
        setUserName("")
        setUserPassword("")
        setEmailString("")
        setAccountId("")
        setAccessCode("")
        setEmail("")
        setAvailableBonus(0.0)
        setAccrued(0.0)
        setBurned(0.0)
        setNumberOfActiveTasks(0)
        setProcessing(0.0)
        setTasksPotentialSum(0.0)
        setWithdrawn(0.0)
        // A default NavBarCountersState serializes to the same counters that getUnviewedItems
        // returns when the key is absent.
        val state = NavBarCountersState()
        setUnviewedItems(state)
    }

    /**
     * Each String constant serves both as a SharedPreferences file name and as the key inside that
     * file, or as the name of an instance DataStore key. The Preferences.Key values are internal,
     * so other code in the module can read or write the same entries directly.
     */
    companion object {

        private const val USER_SESSION_TOKEN_KEY = "SESSION_TOKEN_KEY"
        private const val USER_SESSION_NEW_TOKEN_KEY = "USER_SESSION_NEW_TOKEN_KEY"
        private const val USER_REFRESH_SESSION_TOKEN_KEY = "USER_REFRESH_SESSION_TOKEN_KEY"
        private const val USER_REFRESH_SESSION_NEW_TOKEN_KEY = "USER_REFRESH_SESSION_NEW_TOKEN_KEY"
        private const val USER_NAME = "USER_NAME"
        private const val USER_PASS = "USER_PASS"
        private const val USER_EMAIL_STRING = "USER_EMAIL_STRING"
        private const val USER_ACCOUND_ID_KEY = "USER_ACCOUND_ID_KEY"
        private const val USER_IS_LOGIN_ID_KEY = "USER_IS_LOGIN_ID_KEY"
        private const val USER_ACCESS_CODE_KEY = "USER_ACCESS_CODE_KEY"
        private const val USER_EMAIL = "USER_EMAIL"
        private const val USER_SELECTED_THEME_KEY = "USER_SELECTED_THEME_KEY"
        /**
         * Balance keys are shared by the plain setters and the FromBalance savers, so both paths
         * write the same stored values.
         */
        internal val availableKey = doublePreferencesKey("USER_AVAILABLE_KEY")
        internal val accruedKey = doublePreferencesKey("USER_ACCRUED_KEY")
        internal val burnedKey = doublePreferencesKey("USER_BURNED_KEY")
        internal val numberOfActiveTasksKey = intPreferencesKey("USER_ACTIVE_TASKS_KEY")
        internal val processingKey = doublePreferencesKey("USER_PROCESSING_KEY")
        internal val tasksPotentialSumKey = doublePreferencesKey("USER_TASKS_POTENTIAL_SUM_KEY")
        internal val withdrawnKey = doublePreferencesKey("USER_WITHDRAWN_KEY")
        internal val DIALOG_SHOWN_KEY = booleanPreferencesKey("DIALOG_SHOWN")
        internal val LOTTI_AUTH = booleanPreferencesKey("LOTTI_AUTH")
        internal val SKU_ANIMATION_KEY = booleanPreferencesKey("SKU_ANIMATION_KEY")
        /**
         * Holds the Gson JSON of NavBarCountersState, not individual counter values.
         */
        internal val unviewedTasksKey = stringPreferencesKey("UNVIEWED_TASKS_KEY")
    }
}
