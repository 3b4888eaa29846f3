/*
 * Shows a person's passport and tax details as a scrolling list of read-only labelled rows, with a
 * centred status message underneath. All values come from the component's state flow, and any
 * missing field is shown as an empty value rather than dropping its row.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.models.PassportVerificationStates
import presentation.decompose.documents.component.DocumentComponent
import theme.roboto
import util.format_functions.toIsoDate

@Composable
fun DocumentsVerified(
    modifier: Modifier = Modifier,
    component: DocumentComponent
) {
    // collectAsState subscribes to the component's state flow, and every later read of state.value
    // makes this screen recompose when a new state is emitted.
    val state = component.state.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // The document type row is fixed text and does not depend on the state.
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Вид документа",
            value = "Паспорт гражданина РФ",
        )
        Spacer(modifier = Modifier.height(8.dp))
        // If profileInfo or the field is null, the row still appears with an empty value, so the
        // layout keeps the same number of rows.
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Серия",
            value = state.value.profileInfo?.passportSeries ?: ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Номер",
            value = state.value.profileInfo?.passportNumber ?: ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Кем выдан",
            value = state.value.profileInfo?.passportIssuedBy ?: ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Код подразделения",
            value = state.value.profileInfo?.passportIssuedCode ?: ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The date is formatted with toIsoDate only when it is present, and is left blank
        // otherwise.
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Дата выдачи",
            value = state.value.profileInfo?.passportIssuedDate?.toIsoDate() ?: ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Адрес регистрации",
            value = state.value.profileInfo?.passportRegistrationAddress ?: ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "ИНН",
            value = state.value.profileInfo?.inn ?: ""
        )
        // The larger gap separates the data rows from the status message.
        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = when (state.value.profileInfo?.passportVerificationState ?: "Unknown") {
                // The pending and verified states both show the same hint to contact support to
                // change documents.
                PassportVerificationStates.NEEDS_VERIFICATION, PassportVerificationStates.VERIFIED -> "Если вы хотите изменить документы, обратитесь в службу поддержки"
                // When documents are absent, the message is empty and only the spacing remains.
                PassportVerificationStates.DOCUMENTS_ABSENT -> ""
                // For a rejection, the profile's verification comment is shown, or nothing if
                // there is none.
                PassportVerificationStates.REJECTED -> state.value.profileInfo?.passportVerificationComment?.toString() ?: ""
                else -> "Неизвестное состояние"
            },
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp
            ),
        )
    }
}
