/*
 * Runs the preferences store under Robolectric and checks that separate DataStoreHelperImpl
 * instances see each other's writes at once, because all of them sit on the DataStore that
 * getDataStore returns. Each test writes through one helper from newHelper and reads through
 * another. The cases cover tokens and the account id, the login and PIN flags, what clearDataStore
 * keeps, the balance values, and concurrent badge-counter updates.
 */
package datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.NavBarCountersState
import model.TransactionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What one screen stores through the helper is what the start routing (job 1), the next request
 * (jobs 2, 6) and log-out (job 33) read, whichever DataStoreHelperImpl instance DI handed them.
 */
@RunWith(RobolectricTestRunner::class)
class DataStoreHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // DI builds a new helper for every consumer, each from getDataStore.
    private fun newHelper(): DataStoreHelper = DataStoreHelperImpl(context.getDataStore(), context)

    /**
     * Clearing the raw preferences first also removes the keys that clearDataStore keeps (theme,
     * animation and dialog flags), so every test starts from an empty store.
     */
    @Before
    fun emptyStorage() = runBlocking<Unit> {
        context.getDataStore().edit { it.clear() }
        newHelper().clearDataStore()
    }

    @Test
    fun everyContextGetsTheOneDataStoreOfThePreferencesFile() {
        // assertSame checks identity, so helpers built from either context end up on one DataStore
        // instance.
        assertSame(context.getDataStore(), context.applicationContext.getDataStore())
    }

    @Test
    fun tokenStoredAfterLoginIsWhatAnEarlierBuiltHelperSendsNext() = runBlocking {
        // This helper is built before the login writes, which shows that its reads are not a
        // snapshot taken when it was created.
        val dataSourceHelper = newHelper()
        val loginHelper = newHelper()

        loginHelper.setUserSessionToken("access-1")
        loginHelper.setRefreshUserSessionToken("refresh-1")
        loginHelper.setUserSessionNewToken("new-1")
        loginHelper.setAccountId("account-7")

        assertEquals("access-1", dataSourceHelper.getUserSessionToken())
        assertEquals("refresh-1", dataSourceHelper.getUserRefreshSessionToken())
        assertEquals("new-1", dataSourceHelper.getUserSessionNewToken())
        assertEquals("account-7", dataSourceHelper.getAccountId())

        // A later overwrite is seen too, so the reading helper does not keep the first value it
        // read.
        loginHelper.setUserSessionToken("access-2")
        assertEquals("access-2", dataSourceHelper.getUserSessionToken())
    }

    @Test
    fun startRoutingReadsLoginFlagAndPinStoredByAnotherHelper() = runBlocking {
        val routingHelper = newHelper()
        assertFalse(routingHelper.isUserLoggedIn().first())
        assertFalse(routingHelper.hasAccessCode.first())

        newHelper().setUserIsLoggedIn(true)
        assertTrue(routingHelper.isUserLoggedIn().first())
        assertFalse(routingHelper.hasAccessCode.first())

        newHelper().setAccessCode("1234")
        assertTrue(routingHelper.hasAccessCode.first())
        assertEquals("1234", routingHelper.getAccessCode().first())
    }

    @Test
    fun logOutClearsSessionButKeepsThemeAnimationAndDialogFlags() = runBlocking {
        val helper = newHelper()
        helper.setUserIsLoggedIn(true)
        helper.setUserSessionToken("access-1")
        helper.setAccessCode("1234")
        helper.setAvailableBonus(150.0)
        helper.setSelectedTheme(ThemeOption.DARK)
        helper.markLottiePlayed()
        helper.setDialogShown(true)

        // The clear runs on a different helper from the one that wrote, and the checks below read
        // through the writer.
        newHelper().clearDataStore()

        assertFalse(helper.isUserLoggedIn().first())
        assertEquals("", helper.getUserSessionToken())
        assertFalse(helper.hasAccessCode.first())
        assertEquals(0.0, helper.getAvailableBonus().first(), 0.0)
        assertEquals(ThemeOption.DARK, helper.selectedTheme.first())
        assertTrue(helper.hasLottiePlayed.first())
        assertTrue(helper.dialogShown.first())
    }

    @Test
    fun balanceFromSummaryIsWhatTheScreensRead() = runBlocking {
        val helper = newHelper()
        helper.saveAvailableFromBalance(120.0)
        helper.saveProcessingFromBalance(40.0)
        // A null withdrawn amount reads back as 0.0. The processing value is checked through both
        // getProcessingBonus and the processing flow.
        helper.saveWithdrawnFromBalance(null)

        assertEquals(120.0, helper.getAvailableBonus().first(), 0.0)
        assertEquals(40.0, helper.getProcessingBonus().first(), 0.0)
        assertEquals(40.0, helper.processing.first(), 0.0)
        assertEquals(0.0, helper.getWithdrawnBonus().first(), 0.0)
    }

    @Test
    fun badgeCounterUpdatesFromSeveralScreensAtOnceKeepEachOthersCounters() = runBlocking {
        // The task counters are seeded first and must come through the 20 concurrent updates
        // unchanged.
        newHelper().setUnviewedItems(NavBarCountersState(taskCounterState = mapOf("11" to false)))

        // The task list, the bottom bar's transaction and news loaders each write their own part.
        (1..10).flatMap { i ->
            listOf(launch(Dispatchers.IO) {
                // Each update is a read-modify-write of the whole NavBarCountersState through a
                // fresh helper. Ten of these and ten news updates run at the same time on
                // Dispatchers.IO, so all 20 entries survive only if each update is applied
                // atomically in the store.
                newHelper().updateUnviewedItems { it.copy(transactionCounterState = it.transactionCounterState + ("t$i" to TransactionStatus("Paid", false))) }
            }, launch(Dispatchers.IO) {
                newHelper().updateUnviewedItems { it.copy(materialNewsCounterState = it.materialNewsCounterState + ("n$i" to false)) }
            })
        }.joinAll()

        val counters = newHelper().getUnviewedItems().first()
        assertEquals(mapOf("11" to false), counters.taskCounterState)
        // Each map uses ten distinct keys, so any lost update would leave fewer than 10 entries.
        assertEquals(10, counters.transactionCounterState.size)
        assertEquals(10, counters.materialNewsCounterState.size)
    }
}
