/*
 * Shows a centred notice that an administrator will check the submitted data and that an email
 * will follow, then an OK button. The screen keeps no state of its own. Both the back action and
 * OK are only forwarded to the ConfirmationComponent.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.registration.confirmation.ConfirmationComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import theme.darkPrimaryColor

/**
 * The caller's modifier is applied only to the outer AuthMainBox. Inner elements start from a
 * fresh Modifier.
 */
@Composable
fun ConfirmationScreen(
    component: ConfirmationComponent,
    modifier: Modifier = Modifier,
) {
    AuthMainBox(
        onBackClick = {
            component.onBackClick()
        },
        modifier = modifier,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text =
                    "В\u00A0ближайшее время " +
                        "ваши данные проверит Администратор," +
                        " после\u00A0чего вы\u00A0получите уведомление на\u00A0" +
                        "email и\u00A0сможете авторизоваться.",
                modifier = Modifier.padding(horizontal = 12.dp),
                style = TextStyle(fontSize = 16.sp, color = darkPrimaryColor),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(18.dp))
            AuthButton(
                text = "OK",
                onClick = {
                    component.onNextClick()
                },
            )
        }
    }
}
