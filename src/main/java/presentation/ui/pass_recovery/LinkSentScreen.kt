/*
 * Shows the confirmation that a password-recovery link was sent, using a LinkSentComponent whose
 * state flow supplies the email address. LinkSentScreen collects that state and places a card at
 * the bottom of the screen. The card holds a sentence with the email highlighted, an OK button and
 * a support-service text button, and each tap is passed to the matching component callback.
 * TextWithLink builds the sentence as one annotated string, so the email is styled differently but
 * the whole sentence is a single tap target.
 */
package presentation.ui.pass_recovery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.res.stringResource
import com.example.auth.R

import presentation.decompose.password_recovery.link_sent.component.LinkSentComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthCard

@Composable
fun LinkSentScreen(
    modifier: Modifier = Modifier,
    component: LinkSentComponent
) {
    // collectAsState subscribes to the component's state flow, and each new state recomposes the
    // screen, so the shown email always follows the latest emitted value.
    val state by component.state.collectAsState()
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Arrangement.Bottom pushes the card to the lower edge, while the outer Box supplies the
        // 16 dp padding and keeps content clear of the status and navigation bars.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            AuthCard(modifier = modifier) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The email click handler is attached to the whole sentence, not only the
                    // address, so tapping the surrounding words also calls onEmailClick.
                    TextWithLink(
                        textBeforeLink = "На Email ",
                        link = state.email,
                        textAfterLink = " отправлена ссылка для восстановления пароля.",
                        onClick = { component.onEmailClick() },
                        modifier = modifier
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // OK and support taps are not handled here, only forwarded to the component.
                    AuthButton(
                        text = "OK",
                        onClick = { component.onOkClick() }
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Box(
                        modifier = modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        TextButton(
                            onClick = { component.onSupportClick() }
                        ) {
                            Text(
                                stringResource(R.string.support_service),
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }
        }

    }
}

@Composable
fun TextWithLink(
    textBeforeLink: String,
    link: String,
    textAfterLink: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val annotatedText = buildAnnotatedString {
        // Обычный текст перед ссылкой
        append(textBeforeLink)

        // Ссылка
        withStyle(
            style = SpanStyle(color = Color.White)
        ) {
            append(link)
        }

        // Обычный текст после ссылки
        append(textAfterLink)
    }

    // Padding comes before clickable, so the 8 dp horizontal margins fall outside the tappable
    // area.
    Text(
        text = annotatedText,
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clickable(
                onClick = onClick
            ),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = Color.Black,
            fontSize = 16.sp
        )
    )
}
