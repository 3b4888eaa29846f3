/*
 * Builds the app's Decompose root from the real Dagger graph, with a lifecycle and a back
 * dispatcher driven by hand. It gets past the PIN screens by calling the auth components directly,
 * then drives the bottom navigation and its transactions screen through their methods rather than
 * through the UI. Each test runs against a fresh Backend whose tokens startLoggedIn stores
 * beforehand; afterwards the lifecycle is destroyed, the backend stopped and the quavidex.backend
 * property cleared. Assertions poll component state with until and waitFor and compare it with
 * backend.state, which is read inside synchronized blocks so each comparison sees one consistent
 * snapshot.
 */
package presentation

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import component.auth.component.AuthComponent
import component.bottom_nav.component.BottomNavigationComponent
import component.bottom_nav.model.Tab
import component.root.component.DefaultRootComponent
import component.root.component.RootComponent
import component.transactions.TransactionsRootComponent
import datastore.DataStoreHelperImpl
import datastore.getDataStore
import dev.quavidex.quavidex.di.DaggerAppComponent
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.SettingsNavigationOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent
import presentation.decompose.transactions.orders.store.TransactionsStore
import stubs.backend.Backend
import stubs.backend.DOCS_NEED_CHECK
import stubs.backend.GoodsOrder
import stubs.backend.PROJECT_ID

/**
 * Jobs 13 and 34 through the stores as the program makes them: the real Dagger graph's root, the
 * user logged in (the stand-in's tokens stored as the log-in store stores them), the PIN screens,
 * then the bottom navigation and its transactions tab, against the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class BottomNavTransactionsStoresTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and data.
     */
    private val backend = Backend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Reads the same DataStore the app uses; the badge test reads the stored viewed marks through
     * it after a restart.
     */
    private val helper = DataStoreHelperImpl(context.getDataStore(), context)
    private val user get() = backend.state.users.first { it.phone == "79990001122" }
    /**
     * A var because openMain replaces it on each simulated start.
     */
    private var lifecycle = LifecycleRegistry()
    /**
     * Every root built here shares this dispatcher, so back.back() always reaches the root that is
     * current.
     */
    private val back = BackDispatcher()
    private lateinit var root: RootComponent

    /**
     * Runs before each test, so the app starts logged in and openMain only has to get past a PIN
     * screen.
     */
    @Before
    fun logIn() = startLoggedIn(backend, user, context)

    @After
    fun stop() {
        // Ends the current root's components before the backend they call is stopped.
        lifecycle.destroy()
        backend.stop()
        System.clearProperty("quavidex.backend")
    }

    /**
     * The top child of the root stack; callers cast it to the child they expect.
     */
    private fun activeRoot() = root.stack.value.active.instance

    /** A fresh start of the app (a new root from a new graph), through the PIN screens to the bottom bar. */
    private fun openMain(): BottomNavigationComponent {
        // Each call simulates a new app start. The old lifecycle is destroyed and a new graph,
        // root and lifecycle are made, so only what the DataStore holds carries over from the
        // previous start.
        lifecycle.destroy()
        lifecycle = LifecycleRegistry()
        val graph = DaggerAppComponent.builder().context(context).build()
        root = graph.getRootComponentFactory()(
            DataStoreHelperImpl(graph.provideDataStore(), context), DefaultComponentContext(lifecycle, backHandler = back),
        )
        lifecycle.resume()
        // Null while the root is showing something other than auth.
        fun auth() = (activeRoot() as? RootComponent.Child.Auth)?.component?.stack?.value?.active?.instance
        // PinCode takes the PIN twice, the second time after the state switches to repeat entry;
        // PinCodeEnter takes it once. Both use 1234, so a later openMain in the same test enters
        // the PIN set at the first start.
        when (val pin = waitFor("a PIN screen") { auth()?.takeIf { it is AuthComponent.Child.PinCode || it is AuthComponent.Child.PinCodeEnter } }) {
            is AuthComponent.Child.PinCode -> {
                pin.component.onPinCodeChanged("1234")
                // The second entry waits for the repeat flag; otherwise it could be taken as the
                // first entry again.
                until("repeat entry") { pin.component.state.value.isRepeatPinCodeEntry }
                pin.component.onPinCodeChanged("1234")
            }
            else -> (pin as AuthComponent.Child.PinCodeEnter).component.onPinCodeChanged("1234")
        }
        // After the PIN, auth shows the animation child. onMainScreen is called directly instead
        // of waiting for the animation to end.
        waitFor("the animation") { auth() as? AuthComponent.Child.AnimationKnauf }.component.onMainScreen()
        return waitFor("the bottom bar") { activeRoot() as? RootComponent.Child.BottomNavigation }.component
    }

    /**
     * Switches to the transactions tab, waits for its child, and returns the component at the top
     * of that tab's own stack; the cast expects the tab to open on its main screen.
     */
    private fun BottomNavigationComponent.transactions(): TransactionsRootMainScreenComponent {
        onTabClick(Tab.TRANSACTION)
        val tab = waitFor("the transactions tab") { stack.value.active.instance as? BottomNavigationComponent.Child.Transaction }
        return (tab.component.stack.value.active.instance as TransactionsRootComponent.Child.TransactionsMainScreen).component
    }

    /**
     * Tasks, transactions, then news and materials; the tests index 1 for transactions.
     */
    private fun BottomNavigationComponent.counters() = state.value.countersState.let {
        listOf(it.newTaskCount, it.newTransactionCount, it.newMaterialsNewsCount)
    }

    /** The ids of the user's orders, answers and goods, as the stand-in lists them. */
    private fun transactionIds() = synchronized(backend.state) {
        // Orders are limited to PROJECT_ID and goods contribute integerTxId, which makes the ids
        // match the keys of unviewedTransactions, as the badge test asserts.
        backend.state.orders.filter { it.userId == user.id && it.reward.projectId == PROJECT_ID }.map { it.id.toString() } +
            backend.state.tasks.answers.filter { it.userId == user.id }.map { it.id.toString() } +
            backend.state.goods.filter { it.userId == user.id }.map { it.integerTxId.toString() }
    }

    private fun addGoods() = synchronized(backend.state) {
        // One goods order with integerTxId 5001 in warehouse_sent; the breakdown test expects it
        // to appear as "В доставке".
        backend.state.goods += GoodsOrder(
            "tx-1", 5001, user.id, "clothes", "t-shirt", "L", "Футболка КНАУФ, размер L", 500, Instant.now().epochSecond,
            "warehouse_sent", "INV-1", "PVZ-1", "Петров Иван", user.phone,
        )
    }

    // Job 34: every tab opens its own child, each at most once in the stack; the transactions
    // tab's task button brings the task tab back to the front.
    @Test
    fun tabsOpenTheirChildren_andTheTransactionsTabLeadsBackToTasks() {
        val bar = openMain()
        assertEquals(Tab.TASK, bar.state.value.checkedItem)
        assertTrue(bar.stack.value.active.instance is BottomNavigationComponent.Child.Task)
        // The map ends on TASK, so every other tab is visited first. Each click must make that
        // child active and mark the tab as checked.
        val children = mapOf(
            Tab.TRANSACTION to BottomNavigationComponent.Child.Transaction::class,
            Tab.NEWS to BottomNavigationComponent.Child.News::class,
            Tab.SUPPORT to BottomNavigationComponent.Child.Support::class,
            Tab.SALES_REPORT to BottomNavigationComponent.Child.SalesReport::class,
            Tab.TASK to BottomNavigationComponent.Child.Task::class,
        )
        children.forEach { (tab, child) ->
            bar.onTabClick(tab)
            until("$tab open") { child.isInstance(bar.stack.value.active.instance) && bar.state.value.checkedItem == tab }
        }
        // Five distinct tabs give five children; the final TASK click brought the existing child
        // forward rather than adding another.
        assertEquals(5, bar.stack.value.items.size)

        bar.transactions().onTaskScreen()
        until("tasks in front") { bar.stack.value.active.instance is BottomNavigationComponent.Child.Task }
        // Still five children: onTaskScreen reused the task child.
        assertEquals(5, bar.stack.value.items.size)
    }

    // Job 34: the badge counters follow the stand-in's data; an opened order or answer stops
    // counting, a changed status counts again (on refresh and on the next start), an unchanged
    // viewed one stays viewed.
    @Test
    fun badgeCountersFollowTheDataAndTheViewedMarks() {
        addGoods()
        val bar = openMain()
        // A news item and a material can share an id, and the set counts that id once.
        val news = synchronized(backend.state) {
            (backend.state.learning.news.filter { it.projectId == PROJECT_ID }.map { it.id } +
                backend.state.learning.materials.filter { it.projectId == PROJECT_ID }.map { it.id }).toSet().size
        }
        val tasks = synchronized(backend.state) { backend.state.tasks.active(user).size }
        val all = transactionIds().toSet()
        until("counters ${listOf(tasks, all.size, news)}, not ${bar.counters()}") { bar.counters() == listOf(tasks, all.size, news) }

        val screen = bar.transactions()
        val order = backend.state.orders.first { it.userId == user.id }
        val (answer1, answer2) = backend.state.tasks.answers.filter { it.userId == user.id }.take(2)
        // Once the screen's marks have loaded, they cover every transaction, and the next line
        // requires all of them to be unviewed.
        until("marks of all transactions") { screen.state.value.unviewedTransactions.keys == all }
        assertTrue(screen.state.value.unviewedTransactions.values.none { it.viewed })
        // order.id is clicked twice, yet the count drops by only three, so a repeated click is not
        // counted again.
        listOf(order.id, answer1.id, answer2.id, order.id).forEach { screen.onItemClick(it) }
        until("three viewed") { bar.counters()[1] == all.size - 3 }
        until("three viewed in the screen's state") { listOf(order.id, answer1.id, answer2.id).all { screen.state.value.unviewedTransactions["$it"]?.viewed == true } }

        // The new status differs from the one the order was viewed with, so after the refresh its
        // mark resets and the count goes from all − 3 to all − 2.
        synchronized(backend.state) { order.status = 5 }
        screen.refreshTransactions()
        until("the changed order unviewed") { screen.state.value.unviewedTransactions["${order.id}"]?.viewed == false }
        assertEquals(true, screen.state.value.unviewedTransactions["${answer1.id}"]?.viewed)
        until("counted again") { bar.counters()[1] == all.size - 2 }

        // answer1 changes before a new start. The new root reloads the marks from the DataStore,
        // answer1 counts again, and only answer2 stays viewed, giving all − 1.
        synchronized(backend.state) { answer1.status = 3 }
        val next = openMain()
        until("next start: the changed answer counts, the unchanged stays viewed") { next.counters()[1] == all.size - 1 }
        val marks = runBlocking { helper.getUnviewedItems().first().transactionCounterState }
        // Order and answer1 are stored as unviewed, while answer2 is still viewed.
        assertEquals(listOf(false, false, true), listOf(order.id, answer1.id, answer2.id).map { marks["$it"]?.viewed })
    }

    // Job 34: the anti-fraud notice comes with the first sale only.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sale screen's state holds an ImageBitmap, which legacy graphics can't create
    fun antiFraudNoticeIsShownOnce() {
        val bar = openMain()
        // The first click shows the notice and stores DIALOG_SHOWN as true without leaving the
        // bar.
        bar.onAddSaleClick()
        until("the notice") { bar.state.value.showDialog }
        until("the notice stored as shown") { runBlocking { context.getDataStore().data.first()[booleanPreferencesKey("DIALOG_SHOWN")] } == true }
        assertTrue(activeRoot() is RootComponent.Child.BottomNavigation)
        bar.onDismissAlertDialog()
        assertFalse(bar.state.value.showDialog)

        // With the flag stored, the second click goes straight to receipt scanning without the
        // notice.
        bar.onAddSaleClick()
        until("the sale screen") { activeRoot() is RootComponent.Child.ReceiptScan }
        assertFalse(bar.state.value.showDialog)
    }

    // Jobs 13/17: withdrawal opens only with a verified passport and an INN; otherwise the
    // documents dialog, whose "go" opens the documents screen; a failed profile request is told.
    @Test
    fun documentsGateLetsOnlyVerifiedDocumentsWithdraw() {
        val bar = openMain()
        val screen = bar.transactions()
        screen.onWithdrawalScreen() // the seeded user: passport verified, INN filled
        until("the withdrawal") { activeRoot() is RootComponent.Child.Withdraw }
        assertFalse(bar.state.value.showDocumentsDialog)
        back.back()
        until("back on the bar") { activeRoot() is RootComponent.Child.BottomNavigation }

        // Kept so the INN can be restored after the empty-INN case.
        val inn = user.profile.inn
        synchronized(backend.state) { user.profile.inn = "" }
        // With an empty INN the documents dialog opens instead of the withdrawal; its negative
        // button closes it and leaves the bar in front.
        screen.onWithdrawalScreen()
        until("the documents dialog") { bar.state.value.showDocumentsDialog }
        bar.onNegativeDialogClick()
        until("dialog closed") { !bar.state.value.showDocumentsDialog }
        assertTrue(activeRoot() is RootComponent.Child.BottomNavigation)

        // With the INN restored but the passport set to DOCS_NEED_CHECK, the dialog shows again,
        // and its positive button opens Settings at DocumentsScreenInitial.
        synchronized(backend.state) { user.profile.inn = inn; user.profile.passportState = DOCS_NEED_CHECK }
        screen.onWithdrawalScreen()
        // showProgress must also be false, so the dialog is acted on only after the profile
        // request has finished.
        until("the documents dialog again") { bar.state.value.showDocumentsDialog && !bar.state.value.showProgress }
        bar.onPositiveDialogClick()
        until("the documents screen") { activeRoot() is RootComponent.Child.Settings }
        assertEquals(DefaultRootComponent.Config.Settings(SettingsNavigationOption.DocumentsScreenInitial), root.stack.value.active.configuration)
        assertFalse(bar.state.value.showDocumentsDialog)
        back.back()
        until("back on the bar") { activeRoot() is RootComponent.Child.BottomNavigation }

        // With the backend stopped, the profile request fails: loadingError is set, progress ends
        // and no screen is pushed.
        backend.stop()
        screen.onWithdrawalScreen()
        until("the error") { bar.state.value.loadingError && !bar.state.value.showProgress }
        assertTrue(activeRoot() is RootComponent.Child.BottomNavigation)
    }

    // Job 13: the balance breakdown from the bonus summary, refreshed on request, and the three
    // lists with their statuses.
    @Test
    fun transactionsShowTheBalanceBreakdownAndTheListsWithStatuses() {
        // Every part of the breakdown gets its own value, so each figure in the lists below traces
        // to a single field.
        synchronized(backend.state) { user.apply { accrued = 1500.0; available = 1200.0; processing = 300.0; burned = 40.0; withdrawn = 260.0 } }
        addGoods()
        val screen = openMain().transactions()
        fun breakdown() = screen.state.value.run { listOf(available, accrued, burned, processing, withdrawn) }
        until("the breakdown, not ${breakdown()}") { breakdown() == listOf(1200.0, 1500.0, 40.0, 300.0, 260.0) }

        synchronized(backend.state) { user.available = 700.0; user.withdrawn = 760.0 }
        // Only available and withdrawn change, so the other three figures must stay put after
        // onUpdateBalance fetches the summary again.
        screen.onUpdateBalance()
        until("the new breakdown, not ${breakdown()}") { breakdown() == listOf(700.0, 1500.0, 40.0, 300.0, 760.0) }

        // Waits until the goods list has arrived, then compares one state snapshot with the
        // backend.
        until("the lists") { screen.state.value.goodsAnswers.isNotEmpty() }
        val state = screen.state.value
        val (orders, answers) = synchronized(backend.state) {
            backend.state.orders.filter { it.userId == user.id }.map { it.id to it.status } to
                backend.state.tasks.answers.filter { it.userId == user.id }.map { it.id to it.status }
        }
        assertEquals(orders, state.transactionOrders.map { it.id to it.status })
        // Answers are compared sorted by id, so their order in the state is not checked; orders
        // must match in the backend's order.
        assertEquals(answers.sortedBy { it.first }, state.transactionAnswers.map { it.id to it.lastStatus }.sortedBy { it.first })
        assertEquals(listOf("5001" to "warehouse_sent"), state.goodsAnswers.map { it.integerTxId to it.status })
        // Two entries: the seeded order, then goods order 5001. Answers do not appear among
        // uiTransactions.
        assertEquals(listOf("В обработке" to false, "В доставке" to true), state.uiTransactions.map { it.displayName to it.isLeft })
        assertEquals(orders.map { it.first } + 5001, state.uiTransactions.map { it.id })
        assertEquals(TransactionsStore.State.ResultStatus.Default, state.resultStatus)
    }
}
