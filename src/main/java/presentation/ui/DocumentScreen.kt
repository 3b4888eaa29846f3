/*
 * Shows the document screen chosen by the passport verification state in the profile held by the
 * DocumentComponent. State is collected from the component, so each new emission recomposes the
 * screen and may switch branches. The back, and in one case edit, callbacks are passed on to the
 * component. The verified, pending and rejected states share the same DocumentsVerified body under
 * a status message.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.models.PassportVerificationStates

import presentation.decompose.documents.component.DocumentComponent

import theme.lightPositivelyColor
import theme.lightProcessingColor
import theme.roboto

@Composable
fun DocumentScreen(
    modifier: Modifier = Modifier,
    component: DocumentComponent
) {
    // collectAsState subscribes for as long as this composable stays in composition and triggers
    // recomposition on each new state value.
    val state by component.state.collectAsState()
    // With no profile info, or a null state, the fallback "Unknown" is compared against the
    // constants below.
    val passportVerificationState = state.profileInfo?.passportVerificationState ?: "Unknown"

    // The when has no else branch, so a value equal to none of the four constants draws nothing on
    // screen.
    when(passportVerificationState){
        // Unlike the other states, no title wrapper is used here; the spacer and empty view go
        // straight into the caller's layout.
        PassportVerificationStates.DOCUMENTS_ABSENT -> {
            Spacer(modifier = Modifier.height(16.dp))
            DocumentsEmpty(component = component)
        }
        // Pending and verified states use the title without an edit action and differ only in
        // message text and colour.
        PassportVerificationStates.NEEDS_VERIFICATION -> {
            DocumentsTitleNoEdit(title = "Документы", onBackClick = { component.onBackClick() }){
                Text(
                    "Документы находятся на проверке.",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = lightProcessingColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = roboto,
                        lineHeight = 20.sp
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                DocumentsVerified(component = component)
            }
        }
        PassportVerificationStates.VERIFIED -> {
            DocumentsTitleNoEdit(title = "Документы", onBackClick = { component.onBackClick() }){
                Text(
                    "Документы подтверждены.",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = lightPositivelyColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = roboto,
                        lineHeight = 20.sp
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                DocumentsVerified(component = component)
            }
        }
        // Only the rejected state uses DocumentsTitle with an edit callback, letting the user
        // change the documents.
        PassportVerificationStates.REJECTED -> {
            DocumentsTitle(title = "Документы", onClick = { component.onBackClick() }, onEdit = { component.onEdit() }){

                // Определяем текстовый стиль
                val textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = roboto,
                    letterSpacing = 0.1.sp,
                    lineHeight = 20.sp
                )

                // The colour comes from the theme's error colour rather than a fixed theme
                // constant, so it follows the active colour scheme.
                Text(
                    text = "Документы были отклонены.",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )

                Spacer(modifier = Modifier.height(16.dp))
                DocumentsVerified(component = component)
            }
        }
    }
}
