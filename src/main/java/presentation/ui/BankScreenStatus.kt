/*
 * Shows a read-only view of bank payment details taken from the component's observed state: four
 * labelled fields, then a centered note about changing them. The UI recomposes whenever the
 * component's state changes, so the fields follow new profile data without any extra wiring.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.bank_details.component.BankDetailsComponent
import theme.roboto

@Composable
fun BankScreenStatus(modifier: Modifier = Modifier, component: BankDetailsComponent){

    // collectAsState subscribes to the component's state stream, and each read of state.value
    // below ties recomposition to new emissions.
    val state = component.state.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        // When profileInfo, paymentSettings or the field itself is null, the elvis fallback shows
        // an empty string, so the row renders blank instead of failing; the rows below use the
        // same pattern.
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Бик Банка",
            value = state.value.profileInfo?.paymentSettings?.bankBik ?: ""
        )

        Spacer(modifier = Modifier.height(8.dp))

        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Корреспондентский счет",
            value = state.value.profileInfo?.paymentSettings?.bankCorrAccount ?: ""
        )

        Spacer(modifier = Modifier.height(8.dp))

        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Наименование банка",
            value = state.value.profileInfo?.paymentSettings?.bankName ?: ""
        )

        Spacer(modifier = Modifier.height(8.dp))

        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Расчетный счет",
            value = state.value.profileInfo?.paymentSettings?.bankPaymentAccount ?: ""
        )

        // The wider 20dp gap sets the support note apart from the data rows.
        Spacer(modifier = Modifier.height(20.dp))

        // The colour is read from the current MaterialTheme on each recomposition, so the note
        // follows theme changes.
        val style = TextStyle(
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            lineHeight = 20.sp
        )

        // The screen has no edit control; this note directs users to support for any change.
        Text(
            text = "Если вы хотите изменить банковские реквизиты, обратитесь в службу поддержки.",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = style
        )
    }

}
