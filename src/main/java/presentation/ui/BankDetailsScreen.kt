/*
 * Renders the bank-details settings screen from the state held by a BankDetailsComponent, choosing
 * one layout per bank-details verification state. The screen collects the component's state flow,
 * reads the payment-settings verification state and picks a wrapper: SettingsTitleNoEdit when the
 * user may only go back, or SettingsTitle when an edit action is also offered. Back and edit taps
 * are passed to the component's onBackClick and onEdit. Each branch passes the same component into
 * its inner content composable.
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

import domain.models.BankDetailsStates
import domain.models.PassportVerificationStates

import presentation.decompose.bank_details.component.BankDetailsComponent

import theme.lightPositivelyColor
import theme.lightProcessingColor
import theme.roboto

@Composable
fun BankDetailsScreen(modifier: Modifier = Modifier, component: BankDetailsComponent) {
    // collectAsState subscribes to the component's state flow, so every new state value triggers
    // recomposition and the branch is chosen again.
    val state by component.state.collectAsState()
    // A missing profile or payment settings falls back to the string "Unknown". The when has no
    // else branch, so this fallback and any other value that matches none of the four constants
    // render nothing at all.
    when (state.profileInfo?.paymentSettings?.verificationState ?: "Unknown") {
        // While verification is pending, editing is not offered. The status message is centered
        // and drawn in the processing color above BankScreenStatus.
        BankDetailsStates.NEEDS_VERIFICATION -> {
            SettingsTitleNoEdit(
                title = "Банковские реквизиты",
                onClick = { component.onBackClick() },
                content = {
                    Text(
                        text = "Реквизиты находятся на проверке.",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = lightProcessingColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )
                    BankScreenStatus(component = component)
                }
            )
        }
        // This branch has the same layout as the pending branch. Only the message and its positive
        // color differ, and editing is still not offered.
        BankDetailsStates.VERIFIED -> {
            SettingsTitleNoEdit(
                title = "Банковские реквизиты",
                onClick = { component.onBackClick() },
                content = {
                    Text(
                        text = "Реквизиты подтверждены.",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = lightPositivelyColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )
                    BankScreenStatus(component = component)
                }
            )
        }
        // A rejection is the first state that offers editing. The message uses the theme's error
        // color, and the rejection-specific content is shown below it.
        BankDetailsStates.REJECTED -> {
            SettingsTitle(
                title = "Банковские реквизиты",
                onClick = { component.onBackClick() },
                onEdit = {
                    component.onEdit()
                },
                content = {
                    Text(
                        text = "Банковские реквизиты отклонены.",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )
                    BankDetailsScreenRejected(component = component)
                }
            )
        }
        // When no documents have been submitted yet, the same first-step content is shown either
        // way. The only difference is whether the edit action appears.
        BankDetailsStates.DOCUMENTS_ABSENT -> {
            // A passport state of anything other than VERIFIED, including null, keeps the edit
            // action hidden.
            if (state.profileInfo?.passportVerificationState != PassportVerificationStates.VERIFIED) {
                SettingsTitleNoEdit(
                    title = "Банковские реквизиты",
                    onClick = { component.onBackClick() },
                    content = {
                        Spacer(modifier = Modifier.height(16.dp))
                        BankDetailsFirstScreen(component = component)
                    }
                )
            } else {
                // Once the passport is verified, SettingsTitle adds the edit action, which calls
                // component.onEdit.
                SettingsTitle(
                    title = "Банковские реквизиты",
                    onClick = { component.onBackClick() },
                    onEdit = {
                        component.onEdit()
                    },
                    content = {
                        Spacer(modifier = Modifier.height(16.dp))
                        BankDetailsFirstScreen(component = component)
                    }
                )
            }
        }
    }
}
