/*
 * Renders the change-password form for an EditComponent and reports the outcome of a submit. The
 * component's state flow is collected on each recomposition, and the three password fields, the
 * validation messages and the submit button's enabled flag are all derived from that state. Every
 * edit and the submit click are sent back to the component, which updates the state that this
 * screen reads again.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.res.painterResource

import presentation.decompose.edit_screen.component.EditComponent
import presentation.decompose.edit_screen.store.CheckError
import presentation.decompose.edit_screen.store.EditStore

import com.example.receipt_registration.R

import theme.lightPositivelyColor

import ui_component.AuthOutlinedTextField
import ui_component.ErrorValidText

import util.email_check.isValidPassword
import util.email_check.removeSpaces

@Composable
fun EditPasswordScreen(
    modifier: Modifier = Modifier,
    component: EditComponent,
) {

    // Each new state emitted by the component triggers recomposition, so the values below always
    // reflect the latest field contents and result status.
    val state by component.state.collectAsState()

    // This is recomputed only when newPassword changes. An empty field shows no error, so the hint
    // appears only after the user starts typing.
    val passwordError = remember(state.newPassword) {
        state.newPassword.isNotEmpty() &&
                !isValidPassword(state.newPassword)
    }

    // The mismatch message needs both new-password fields to be non-empty. For example, "Abc123"
    // against "Abc12" shows it, but "Abc123" against "" shows nothing.
    val isDifferentPasswordsError = remember(state.newPassword,state.repeatNewPassword) {
        state.newPassword.isNotEmpty() &&
                state.repeatNewPassword.isNotEmpty() &&
                state.newPassword != state.repeatNewPassword
    }

    // The button requires the current password to be non-empty, the new one to pass
    // isValidPassword, and the repeat to equal it. An empty repeat therefore keeps the button
    // disabled even though no mismatch message is shown.
    val buttonEnabled = remember(
        state.oldPassword,
        state.newPassword,
        state.repeatNewPassword
    ) {
        state.oldPassword.isNotEmpty() &&
                isValidPassword(
                    state.newPassword,
                ) &&
                state.newPassword == state.repeatNewPassword
    }

    SettingsTitleNoEdit(
        title = "Изменить пароль",
        onClick = {
            component.onBackClick()
        }
    ) {

        Spacer(Modifier.height(12.dp))
        // Each field passes its raw input through removeSpaces before forwarding it, so the state
        // holds the processed text rather than what was typed.
        AuthOutlinedTextField(
            text = state.oldPassword,
            onValueChange = {field ->
                component.onOldPassword(
                    removeSpaces(field)
                )
            },
            initialLabel = "Введите текущий пароль",
            isValidInitialLabel = rememberUpdatedState(isValidPassword(state.oldPassword)),
            isPassword = true,
        )

        Spacer(Modifier.height(8.dp))
        AuthOutlinedTextField(
            text = state.newPassword,
            onValueChange = { field ->
                component.onNewPassword(
                    newPassword = removeSpaces(field)
                )
            },
            initialLabel = "Введите новый пароль",
            isValidInitialLabel = rememberUpdatedState(isValidPassword(state.newPassword)),
            isPassword = true,
        )

        Spacer(Modifier.height(8.dp))
        AuthOutlinedTextField(
            text = state.repeatNewPassword,
            onValueChange = { field ->
                component.onRepeatNewPassword(
                    removeSpaces(field)
                )
            },
            initialLabel = "Подтвердите новый пароль",
            isValidInitialLabel = rememberUpdatedState(isValidPassword(state.repeatNewPassword)),
            isPassword = true,
        )

        // The length and character-mix hint comes from passwordError and refers only to the new
        // password. The current and repeat fields do not drive it.
        if (passwordError) {
            ErrorValidText(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                text = "Минимум 6 символов. Обязательно наличие и букв и цифр." +
                        "Обязательно наличие заглавной и прописной буквы"
            )
        }

        if (isDifferentPasswordsError) {
            ErrorValidText(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                text = "Новый пароль и подтверждение не совпадают."
            )
        }

        // Success and Error statuses each render a message, while any other status renders nothing
        // below the fields.
        when (val resultStatus = state.resultStatus) {
            is EditStore.State.EditScreenResultStatus.Success ->
                if (resultStatus.code != 0) {
                    // A nonzero code is looked up by value in CheckError, and a code with no
                    // matching entry falls back to the generic unknown-error text.
                    val errorMessage = CheckError.entries.find { it.code == resultStatus.code }?.description
                        ?: "Неизвестная ошибка"
                    ErrorValidText(
                        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                        text = "Ошибка: $errorMessage"
                    )
                } else {
                    Text(
                        text = "Пароль успешно изменен",
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontStyle = FontStyle.Normal,
                            lineHeight = 20.sp,
                        ),
                        color = lightPositivelyColor
                    )
                }
            is EditStore.State.EditScreenResultStatus.Error -> {
                // This branch is for a thrown failure rather than a returned code, so the message
                // comes from the throwable, with the same fallback when it has none.
                val errorMessage = resultStatus.errorThrowable.message ?: "Неизвестная ошибка"
                ErrorValidText(
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    text = "Ошибка: $errorMessage"
                )
            }
            else -> {}
        }

        Spacer(Modifier.height(48.dp))

        // Only the current and new passwords are submitted. The repeat field serves only to enable
        // the button and is never sent.
        TextButton(
            onClick = {
                component.onSubmitClick(
                    oldPassword = state.oldPassword,
                    newPassword = state.newPassword
                )
            },
            modifier = modifier.fillMaxWidth(),
            enabled = buttonEnabled,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
            )
        ) {
            // The icon has an empty content description, so it is the button's only visible
            // content.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier.size(28.dp)
            )
        }

    }
}
