/*
 * Shows a registration step that collects an email, a password and a repeated password from the
 * component's state. Each edit goes back through a component callback, and the resulting state
 * flows back down into the fields. Every recomposition re-runs the validity checks that drive the
 * field labels, the error texts and whether the next button is enabled.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import presentation.decompose.registration.email_password.component.EmailPasswordComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import presentation.ui.components.AuthOutlinedTextField

import ui_component.ErrorValidText

import util.email_check.isValidEmail
import util.email_check.isValidPassword
import util.email_check.removeSpaces

@Composable
fun EmailPasswordScreen(component: EmailPasswordComponent, modifier: Modifier = Modifier) {
    // Collecting the state here means each new state value recomposes the screen, so all
    // validation below is recomputed on every keystroke.
    val state = component.state.collectAsState()

    AuthMainBox(
        modifier = modifier,
        onBackClick = { component.onBackClick() }
    ) {
        AuthOutlinedTextField(
            text = state.value.email,
            onValueChange = component::onEmailChanged,
            initialLabel = "Email",
            isValidInitialLabel = rememberUpdatedState(isValidEmail(state.value.email))
        )
        Spacer(Modifier.height(16.dp))

        AuthOutlinedTextField(
            text = state.value.password,
            onValueChange = {
                component.onPasswordChanged(removeSpaces(it))
            },
            initialLabel = "Пароль",
            isPassword = true,
            isValidInitialLabel = rememberUpdatedState(isValidPassword(state.value.password))
        )
        // The empty check keeps an untouched password field from showing the rules message.
        if(!isValidPassword(state.value.password) && state.value.password.isNotEmpty()){
            ErrorValidText("Минимум 6 символов. Обязательно наличие и букв и цифр."+
                    "Обязательно наличие заглавной и прописной буквы")
        }

        Spacer(Modifier.height(16.dp))

        AuthOutlinedTextField(
            text = state.value.repeatPassword,
            onValueChange = {
                component.onRepeatPasswordChanged(removeSpaces(it))
            },
            initialLabel = "Повторите пароль",
            isPassword = true,
            isValidInitialLabel = rememberUpdatedState(isValidPassword(state.value.password) && state.value.password == state.value.repeatPassword)
        )
        // The mismatch message waits until both fields have text, so it stays hidden while the
        // user is still filling in the first one.
        if(state.value.password != state.value.repeatPassword && state.value.repeatPassword.isNotEmpty() && state.value.password.isNotEmpty())
            ErrorValidText("Пароли не совпадают")

        Spacer(Modifier.height(18.dp))

        // This uses the same checks as the field labels, so the button turns on exactly when all
        // three fields show as valid.
        val isButtonEnabled = isValidEmail(state.value.email) &&
                isValidPassword(state.value.password) &&
                state.value.password == state.value.repeatPassword

        AuthButton(

            text = "Далее",
            onClick = { component.onFurtherClick() },
            isEnabled = isButtonEnabled
        )

    }
}
