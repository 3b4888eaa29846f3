/*
 * Drives the withdrawal screens with Compose test finders against the test backend, then checks
 * what landed in backend.state: the orders and goods it recorded and the user's available balance.
 * Each test starts with openWithdraw, which logs in and waits until the balance row reads 1 200.
 * Later steps use the local helpers to scroll to a row, tap a clickable node by its text, press an
 * amount stepper or type into a field. Two tests lower user.available after the screen has read
 * it, so the screen still allows the order and the backend's refusal is what gets checked.
 */
package dev.quavidex.quavidex

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.DOCS_NEED_CHECK

/** Jobs 17-20: bonus withdrawal from the main screen's "Вывод" button, against the stand-in (1200 available). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a common phone, so the confirm buttons are on screen
class WithdrawTest : AppTest() {

    /**
     * A getter, so it looks the user up again on every access and assertions see the balance and
     * profile as the backend holds them after each request.
     */
    private val user get() = backend.state.users.first { it.phone == USER_LOGIN }

    /**
     * Every test begins here, so the amount checks that follow can rely on the starting figure of
     * 1 200.
     */
    private fun openWithdraw() {
        logInToMain()
        rule.onNodeWithText("Вывод").performClick()
        waitForText("Вывод бонусов")
        // The bank-account screen takes the balance shown when it opens.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Баланс") and hasText("1 200")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Requires the node to carry both the text and a click action, so a plain label with the same
     * text is not picked; onNode fails if two such nodes match.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    /** Scrolls the withdrawal list to the row, once the reward types have loaded, and taps it. */
    private fun clickRow(text: String) {
        // performScrollToNode throws until a scrollable list exists and contains the row, and
        // runCatching turns each throw into another poll; onFirst takes the first scrollable node
        // when there is more than one.
        rule.waitUntil(15_000) { runCatching { rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess }
        click(text)
    }

    /**
     * The first clickable beside the shown amount is taken as the minus stepper and the last as
     * the plus stepper; for example, beside "1 000" the last one raises the amount to 1 500.
     */
    private fun amountButton(amount: String, plus: Boolean) = clickablesBeside(amount).let { if (plus) it.last() else it.first() }

    /** Types into the field labelled (or holding) [field], once it is on screen (screens slide in). */
    private fun type(field: String, text: String) {
        // Matches a node that accepts text and holds the given text, either as its label or as
        // what was already typed; that is how type("Тв", "ерская") continues in the field that
        // already shows "Тв".
        val node = hasText(field) and hasSetTextAction()
        // Waiting for exactly one match lets a sliding screen settle and keeps onNode below from
        // failing on two candidates.
        rule.waitUntil(5_000) { rule.onAllNodes(node).fetchSemanticsNodes().size == 1 }
        rule.onNode(node).performTextInput(text)
    }

    @Test
    fun bankAccountWithdrawalIsOrderedAndShownUnderTransactions() {
        openWithdraw()
        clickRow("На счет")
        waitForText("Вывод на счет в ПАО Сбербанк")
        amountButton("1 000", plus = false).assertIsNotEnabled() // 1000 is the least
        // One plus step goes from 1 000 to 1 500, which the next wait confirms.
        amountButton("1 000", plus = true).performClick()
        waitForText("1 500")
        rule.onNodeWithText("Вывести").assertIsNotEnabled() // 1500 is above the balance of 1200
        amountButton("1 500", plus = false).performClick()
        waitForText("1 000")
        // The button can stay disabled briefly after the amount drops back to 1 000, so it is
        // polled rather than asserted at once.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Вывести") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Вывести").performClick()

        waitForText("Спасибо за ваш выбор!")
        waitForText("Мы уже обрабатываем ваш запрос")
        // The newest order carries reward id 1 and amount 1000, and 1200 − 1000 leaves 200
        // available.
        val order = backend.state.orders.last()
        assertEquals(listOf(1, 1000.0), listOf(order.reward.id, order.amount))
        assertEquals(200.0, user.available, 0.0)
    }

    @Test
    fun aRefusedBankAccountWithdrawalLeavesNoSpinner() {
        openWithdraw()
        clickRow("На счет")
        waitForText("Вывод на счет в ПАО Сбербанк")
        user.available = 100.0 // spent elsewhere after the screen read the balance of 1200
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Вывести") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Вывести").performClick()
        rule.waitForIdle()
        // The refused request must leave no progress indicator behind and must keep the
        // bank-account form on screen.
        waitForNoSpinner()
        waitForText("Вывод на счет в ПАО Сбербанк")
        assertEquals(1, backend.state.orders.size) // only the seeded one
    }

    /**
     * Orders the 500 denomination of the first certificate reward: open its picker, choose 500,
     * confirm, then place the order. It ends on the thank-you sheet and leaves closing that sheet
     * to the caller.
     */
    private fun orderOzonCertificate() {
        clickRow("Приобретение электронных сертификатов")
        waitForText("Ozon")
        rule.onAllNodes(hasText("Выберите номинал") and hasClickAction())[0].performClick() // Ozon comes first
        waitForText("500")
        click("500")
        click("Выбрать")
        waitForText("Оформить за 500")
        click("Оформить за 500")
        waitForText("Спасибо за ваш выбор!")
    }

    @Test
    fun certificateDenominationIsOrdered_andASecondOrderFromTransactionsIsListed() {
        openWithdraw()
        orderOzonCertificate()
        val order = backend.state.orders.last()
        assertEquals(listOf("Ozon", 500.0), listOf(order.reward.name, order.amount))
        // 1200 − 500 leaves 700 after the first order.
        assertEquals(700.0, user.available, 0.0)

        // The second order in the run, from the Transactions tab, again ends on its sheet and is listed.
        click("ХОРОШО")
        // The sheet must be gone before "Вывод" is looked up on the screen beneath it.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Спасибо за ваш выбор!")).fetchSemanticsNodes().isEmpty() }
        waitForText("Вывод")
        rule.onNodeWithText("Вывод").performClick()
        waitForText("Вывод бонусов")
        orderOzonCertificate()
        click("ХОРОШО")
        // The second order's id, prefixed with #, must appear in the transactions list; 700 − 500
        // leaves 200.
        waitForText("#${backend.state.orders.last().id}")
        assertEquals(200.0, user.available, 0.0)
    }

    @Test
    fun cardAndPhoneShowTheUnderDevelopmentDialog() {
        openWithdraw()
        clickRow("На карту")
        waitForText("Эта функция пока недоступна")
        click("ОК")
        // The first dialog has to close first, or the final wait could pass on its text instead of
        // the phone row's dialog.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Эта функция пока недоступна")).fetchSemanticsNodes().isEmpty() }
        clickRow("На телефон")
        waitForText("Эта функция пока недоступна")
    }

    @Test
    fun brandedGoodsAreOrderedToAPickUpPoint() {
        openWithdraw()
        click("Фирменная продукция")
        waitForText("Одежда")
        // The semantics action fires the click on the node itself, whatever overlaps it on screen.
        clickablesBeside("Одежда").last().performSemanticsAction(SemanticsActions.OnClick) // the T-shirt, after the hoodie (a tap lands on the hoodie it overlaps)
        waitForText("Хлопковая футболка с принтом")
        rule.onNodeWithText("Оформить").assertIsNotEnabled() // no size yet
        click("M")
        click("Оформить")
        waitForText("Данные получателя")
        type("Фамилия", "Петров")
        type("Имя", "Иван")
        type("Номер телефона", "900123")
        rule.onNodeWithText("Продолжить").assertIsNotEnabled() // the phone is incomplete
        // The second call types the rest of the number into the same field, which is then
        // complete.
        type("Номер телефона", "4567")
        click("Продолжить")
        waitForText("Способ получения")
        click("Пункт выдачи")
        waitForText("Поиск региона")
        type("Поиск региона", "Моск")
        waitForText("Москва, Россия")
        click("Москва, Россия")
        waitForText("Поиск по адресу")
        type("Поиск по адресу", "Тв") // two characters search nothing
        // A 2 000 ms wait is expected to time out; if the address were found, isFailure would be
        // false and the assertion would fail.
        assertTrue(runCatching { waitForText("Тверская", 2_000) }.isFailure)
        type("Тв", "ерская")
        waitForText("Москва, ул. Тверская, 15")
        click("Москва, ул. Тверская, 15")
        waitForText("Информация о пункте выдачи")
        click("Оформить заказ")

        waitForText("Спасибо за ваш выбор!")
        // single() requires exactly one goods order. Its cost of 900 takes the balance from 1200
        // to 300.
        val order = backend.state.goods.single()
        assertEquals(listOf("p-tshirt", "s-tshirt-m", "MSK12", "Петров Иван"), listOf(order.productId, order.sizeId, order.destinationCode, order.recipient))
        assertEquals(300.0, user.available, 0.0)
        // The chosen pickup point is also kept as the user's preference, keyed by user id.
        assertEquals("MSK12", backend.state.branded.preferences[user.id]?.code)
    }

    @Test
    fun unverifiedBankDetailsLeadToTheBankDetailsDialog() {
        // Set before logging in, so the screen reads the unchecked bank details from its first
        // request.
        user.profile.bankState = DOCS_NEED_CHECK
        openWithdraw()
        clickRow("На счет")
        waitForText("Чтобы вывести бонусы, заполните банковские реквизиты")
        click("Перейти")
        waitForText("Реквизиты находятся на проверке.")
    }

    @Test
    fun theStandInsRefusalForTooLittleBalanceIsShown() {
        openWithdraw()
        clickRow("Приобретение электронных сертификатов")
        waitForText("Ozon")
        user.available = 100.0 // spent elsewhere after the screen read the balance of 1200
        rule.onAllNodes(hasText("Выберите номинал") and hasClickAction())[0].performClick()
        waitForText("500")
        click("500")
        click("Выбрать")
        click("Оформить за 500")

        // The backend refuses because 100 is below the 500 price. The error is shown, and neither
        // an order nor a balance change is recorded.
        waitForText("Ошибка")
        assertEquals(1, backend.state.orders.size) // only the seeded one
        assertEquals(100.0, user.available, 0.0)
    }
}
