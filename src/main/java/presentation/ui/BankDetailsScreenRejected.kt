/*
 * Shows bank payment details from the component's state as four read-only profile fields, followed
 * by a centred comment text. The state is collected once, and every field reads from that same
 * value. Any missing profile, payment settings or field falls back to an empty string, so the
 * screen never fails on absent data.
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
fun BankDetailsScreenRejected(
    modifier: Modifier = Modifier,
    component: BankDetailsComponent,
) {
    // collectAsState subscribes to the component's state, so this screen recomposes whenever a new
    // value is emitted; all fields below read state.value from that single subscription.
    val state = component.state.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        // isEditing is false on every item, keeping the fields display-only. If profileInfo or
        // paymentSettings is null, the safe calls yield null and the elvis replaces it with an
        // empty string, so the item renders blank.
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Бик Банка",
            value = state.value.profileInfo?.paymentSettings?.bankBik ?: "",
            isEditing = false
        )
        Spacer(Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Корреспондентский счет",
            value = state.value.profileInfo?.paymentSettings?.bankCorrAccount ?: "",
            isEditing = false
        )
        Spacer(Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Наименование банка",
            value = state.value.profileInfo?.paymentSettings?.bankName ?: "",
            isEditing = false
        )
        Spacer(Modifier.height(8.dp))
        ProfileItem(
            modifier = Modifier.fillMaxWidth(),
            label = "Расчетный счет",
            value = state.value.profileInfo?.paymentSettings?.bankPaymentAccount ?: "",
            isEditing = false
        )
        // The 20 dp gap, larger than the 8 dp between fields, sets the comment apart from the
        // field group.
        Spacer(Modifier.height(20.dp))
        // The payment settings comment is drawn centred across the full width; when it is absent,
        // an empty text is drawn instead.
        Text(
            text = state.value.profileInfo?.paymentSettings?.comment ?: "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp,
            ),
        )
    }
}
