/*
 * Shows the final registration notice in an AuthCard and forwards the only action, the Далее
 * button, to the component; the text is fixed, so no state is collected.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.registration.email_confirmation.EmailConfirmationComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthCard
import theme.darkPrimaryColor

/**
 * The last registration step: the request is sent and waits for the administrator. The component
 * consumes back presses, so the button is the only way on.
 */
@Composable
fun EmailConfirmationScreen(
    component: EmailConfirmationComponent,
    modifier: Modifier = Modifier,
) {
    // Unlike AuthMainBox, this card has no back button; padding comes before
    // navigationBarsPadding, so the inset is added inside the 16dp margin.
    AuthCard(
        modifier = modifier
            .padding(16.dp)
            .navigationBarsPadding(),
    ) {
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
        // Далее is the only control, and its click goes straight to the component.
        AuthButton(
            text = "Далее",
            onClick = { component.onFurtherClick() },
        )
    }
}
