/*
 * Checks the log-in screen's button rules and a log-in attempt with right and wrong passwords,
 * through MainActivity. Each test runs on AppTest's fresh backend, with USER_LOGIN and
 * USER_PASSWORD as the known account. AppTest's logIn fills both fields and presses the button,
 * and each test then waits for the next screen's text.
 */
package dev.quavidex.quavidex

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 1 and 2 through MainActivity as the program starts it, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class LoginTest : AppTest() {

    @Test
    fun startShowsLogInWithButtonDisabledUntilBothFieldsAreFilled() {
        waitForText("Войти")
        rule.onNodeWithText("Войти").assertIsNotEnabled()
        rule.onNodeWithText("E-mail или Логин").performTextInput(USER_LOGIN)
        // A login alone is not enough: the button stays disabled until the password is typed too.
        rule.onNodeWithText("Войти").assertIsNotEnabled()
        rule.onNodeWithText("Пароль").performTextInput(USER_PASSWORD)
        rule.onNodeWithText("Войти").assertIsEnabled()
        rule.onAllNodes(hasText(USER_PASSWORD)).assertCountEquals(0) // masked until the eye is tapped
    }

    @Test
    fun knownUserLogsInAndReachesPinCreation() {
        logIn()
        waitForText("Придумайте код")
    }

    @Test
    fun wrongPasswordShowsTheError() {
        logIn(password = "Wrong123")
        waitForText("Введён неверный логин или пароль")
    }
}
