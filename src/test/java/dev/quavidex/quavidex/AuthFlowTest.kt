/*
 * Drives sign-up, password recovery, PIN unlock, log-out, help and the no-access refusal through
 * MainActivity, each test starting from AppTest's fresh backend and empty storage. The private
 * helpers chain: registerThroughAgreement builds on registerThroughPhone, and both act through
 * click and type, which let the UI settle before each lookup. Tests that relaunch the app keep
 * their second ActivityScenario in secondStart, so closeSecondStart can close it once the test
 * ends.
 */
package dev.quavidex.quavidex

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs 3, 4, 6 and 7 of the auth flow, and the rules they rest on, through MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the PIN pad and agreement card outgrow Robolectric's default
class AuthFlowTest : AppTest() {

    /**
     * Waiting for idle first lets the screen change started by the previous action finish, so the
     * lookup does not fail on a node that is only about to appear.
     */
    private fun click(text: String) {
        rule.waitForIdle()
        rule.onNodeWithText(text).performClick()
    }

    private fun type(label: String, value: String) {
        rule.waitForIdle()
        rule.onNodeWithText(label).performTextInput(value)
    }

    /** Opens registration, fills the name and types the phone number, leaving "Далее" to the caller. */
    private fun registerThroughPhone(phone: String) {
        waitForText("Регистрация")
        click("Регистрация")
        waitForText("Фамилия *")
        type("Фамилия *", "Кузнецова")
        type("Имя *", "Анна")
        type("Отчество", "Павловна")
        click("Далее")
        waitForText("Номер телефона")
        // The caller presses "Далее" itself, so
        // registrationFieldsThatCannotBeFetchedLeaveNoSpinner can stop the backend between typing
        // the phone and the request that step sends.
        type("Номер телефона", phone)
    }

    /** Name, phone, project fields, e-mail/password and the agreement, then "Далее" sends the request. */
    private fun registerThroughAgreement(email: String, phone: String = "9995556677") {
        registerThroughPhone(phone)
        click("Далее")
        waitForText("Название магазина")
        click("Должность")
        waitForText("Старший продавец")
        click("Старший продавец")
        type("Название магазина", "Стройка")
        type("Город", "Казань")
        click("Далее")
        waitForText("Повторите пароль")
        type("Email", email)
        type("Пароль", "Secret9x")
        type("Повторите пароль", "Secret9x")
        click("Далее")
        waitForText("правилами программы")
        rule.waitForIdle()
        rule.onAllNodes(isToggleable())[0].performClick() // the news subscription; rules and consent stay ticked
        click("Далее")
    }

    @Test
    fun newAccountRegistersThroughEveryStepAndCanLogIn() {
        registerThroughAgreement("anna.k@mail.example")
        waitForText("ваши данные проверит Администратор")
        val user = backend.state.findByLogin("anna.k@mail.example")
        assertNotNull("the stand-in holds no new user", user)
        // The ten digits typed in the form come back with a leading 7, and that full number is the
        // login used further down.
        assertEquals("79995556677", user!!.phone)
        assertEquals("Старший продавец", user.profile.regFields["Position"])
        assertEquals("Казань", user.profile.regFields["City"])
        // This is false because registerThroughAgreement unticks the first toggle on the agreement
        // step.
        assertEquals(false, user.profile.notificationsEnabled)
        click("Далее")
        logIn("79995556677", "Secret9x")
        waitForText("Придумайте код")
    }

    // Error path: the project's fields can't be fetched; the spinner gives way.
    @Test
    fun registrationFieldsThatCannotBeFetchedLeaveNoSpinner() {
        registerThroughPhone("9995556677")
        // With the backend down, the fields request that "Далее" triggers fails.
        backend.stop()
        click("Далее")
        // Waiting to leave the phone step first makes sure the request has started before the
        // spinner check, which would otherwise pass at once.
        rule.waitUntil(15_000) { "Номер телефона" !in screenTexts() }
        waitForNoSpinner()
    }

    @Test
    fun takenEmailShowsTheRegistrationError() {
        registerThroughAgreement("ivan.petrov@mail.example")
        waitForText("Данный email адрес уже зарегистрирован.")
        // The count is unchanged: the rejected registration added no user to the backend.
        assertEquals(2, backend.state.users.size)
    }

    @Test
    fun passwordRecoveryRejectsAnUnknownEmailAndSendsTheLinkToAKnownOne() {
        waitForText("Забыли пароль?")
        click("Забыли пароль?")
        waitForText("Получить ссылку")
        type("Email", "nobody@mail.example")
        click("Получить ссылку")
        waitForText("Пользователь с таким адресом не зарегистрирован в системе")
        // The field is found by the text typed into it, since it now shows the unknown address.
        rule.onNodeWithText("nobody@mail.example").performTextReplacement("ivan.petrov@mail.example")
        click("Получить ссылку")
        waitForText("отправлена ссылка для восстановления пароля")
        assertNotNull(backend.state.findByLogin(USER_LOGIN)!!.profile.recoveryToken)
        click("OK")
        waitForText("Войти")
    }

    /**
     * Holds a scenario launched outside the compose rule; closeSecondStart closes it after each
     * test, and it stays null when a test does not relaunch.
     */
    private var secondStart: ActivityScenario<MainActivity>? = null

    @After
    fun closeSecondStart() {
        secondStart?.close()
    }

    /** A second start of the app, after log-in and PIN creation, asks for the PIN. */
    private fun restartToPinEntry() {
        logInToMain()
        // Closing the first scenario before launching again makes the second start act as a new
        // app start over the data the first one stored.
        rule.activityRule.scenario.close()
        secondStart = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Введите код")
    }

    @Test
    fun secondStartUnlocksWithThePinAndRejectsAWrongOne() {
        restartToPinEntry()
        tapDigits("9999")
        // Four taps on the control described as "C" clear the four wrong digits before the right
        // PIN goes in.
        repeat(4) { rule.onNodeWithContentDescription("C").performClick() }
        tapDigits("1234")
        // This waits twice the default timeout for the main screen.
        waitForText("Текущих заданий", 30_000)
    }

    @Test
    fun logOutFromThePinScreenReturnsToLogIn() {
        restartToPinEntry()
        rule.onNodeWithContentDescription("Закрыть").performClick()
        waitForText("Войти")
        waitForText("Регистрация")
    }

    @Test
    fun helpBeforeLogInShowsSupportAndItsForm() {
        waitForText("Нужна помощь?")
        click("Нужна помощь?")
        waitForText("Служба поддержки")
        rule.onNodeWithText("Связаться с нами").performScrollTo().performClick()
        waitForText("Форма обращения")
        waitForText("Обратиться анонимно")
    }

    @Test
    fun userWithoutARoleInTheProjectGetsTheNoAccessDialog() {
        // An account the backend knows but that has no role in the project.
        logIn("79990003344", "Secret2")
        waitForText("Аккаунт не имеет доступа к данному проекту")
        // refused, the user is not kept logged in: a relaunch shows the log-in again
        rule.activityRule.scenario.close()
        secondStart = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Регистрация")
        // The PIN creation screen must not show, which proves the refused log-in was not kept.
        assertTrue("Придумайте код" !in screenTexts())
    }

    @Test
    fun pinRepeatMismatchShowsCodesDoNotMatch() {
        logIn()
        waitForText("Придумайте код")
        tapDigits("1234")
        waitForText("Повторите код")
        tapDigits("4321")
        waitForText("Коды не совпадают")
    }
}
