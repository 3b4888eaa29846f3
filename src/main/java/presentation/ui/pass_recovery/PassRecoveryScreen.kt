/*
 * Renders a password-recovery form that takes its email and error text from the component's
 * observed state and passes each user action back to that component. Typing sends the new email to
 * the component and clears a local sent flag. The link button is enabled only while the email
 * passes isValidEmail and no link has been requested since the last edit. Back and support actions
 * also go to the component.
 */
package presentation.ui.pass_recovery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.password_recovery.get_link.component.PassRecoveryComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import presentation.ui.components.AuthOutlinedTextField
import theme.errorLight
import theme.interLight
import util.email_check.isValidEmail

@Composable
fun PassRecoveryScreen(
    modifier: Modifier = Modifier,
    component: PassRecoveryComponent
) {
    // Each new state value recomposes the screen with the current email and error message.
    val state = component.state.collectAsState()

    // Disables the button after a link request until the email is edited again
    val isLinkSend = remember { mutableStateOf(false) }

    AuthMainBox(
        modifier = modifier,
        onBackClick = {
            component.onBackClick()
        }
    ) {
        // The field shows the state's email, so typed text appears only once the component updates
        // its state.
        AuthOutlinedTextField(
            text = state.value.email,
            onValueChange = {
                component.onEmailChanged(it)
                isLinkSend.value = false
            },
            initialLabel = "Email",
        )

        // This line shows whatever error text the current state holds.
        Text(
            text = state.value.errorMessage,
            style = TextStyle(
                color = errorLight,
                fontSize = 12.sp,
                lineHeight = 16.sp
            ),
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        Spacer(Modifier.height(12.dp))

        // The click sends the email from the current state. For example, clicking with a valid
        // email sets the flag, which disables the button until the next edit.
        AuthButton(
            text = "Получить ссылку",
            onClick = {
                component.onGetLinkClick(state.value.email)
                isLinkSend.value = true
            },
            isEnabled = isValidEmail(state.value.email) && !isLinkSend.value
        )

        // This centers the support link across the full width.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            TextButton(
                content = {
                    Text(
                        text = "Нет доступы к почте",
                        color = interLight
                    )
                },
                onClick = {
                    component.onSupportClick()
                }
            )
        }
    }
}
