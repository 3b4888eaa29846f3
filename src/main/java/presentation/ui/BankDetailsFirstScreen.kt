/*
 * Renders a read-only bank details view for a BankDetailsComponent. It collects the component's
 * state and checks the passport verification state in the profile info. Unverified profiles see a
 * centred notice; verified ones see four non-editable ProfileItem rows filled from the bank fields
 * of the state. Because the state is observed, the screen switches branches whenever a new
 * verification state is emitted.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.models.PassportVerificationStates
import presentation.decompose.bank_details.component.BankDetailsComponent
import theme.roboto

@Composable
fun BankDetailsFirstScreen(
    modifier: Modifier = Modifier,
    component: BankDetailsComponent
) {


    // collectAsState keeps collecting while this composable stays in composition, and reading
    // through the delegate recomposes the Column on each emission.
    val state by component.state.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null profileInfo counts as unverified, so the notice shows instead of empty fields;
        // only VERIFIED unlocks the rows.
        val isVerified =
            state.profileInfo?.passportVerificationState == PassportVerificationStates.VERIFIED

        if (!isVerified) {
            NoVerifiedPassword()
        } else {
            // There is a 16dp gap above the first row and 8dp between the later rows.
            Spacer(Modifier.height(16.dp))
            // isEditing = false on all four rows keeps this screen display-only.
            ProfileItem(
                modifier = Modifier.fillMaxWidth(),
                label = "Бик Банка",
                value = state.bankBik,
                isEditing = false
            )
            Spacer(Modifier.height(8.dp))
            ProfileItem(
                modifier = Modifier.fillMaxWidth(),
                label = "Корреспондентский счет",
                value = state.bankCorrAccount,
                isEditing = false
            )
            Spacer(Modifier.height(8.dp))
            ProfileItem(
                modifier = Modifier.fillMaxWidth(),
                label = "Наименование банка",
                value = state.bankName,
                isEditing = false
            )
            Spacer(Modifier.height(8.dp))
            ProfileItem(
                modifier = Modifier.fillMaxWidth(),
                label = "Расчетный счет",
                value = state.bankPaymentAccount,
                isEditing = false
            )
        }


    }
}

/**
 * Shown in place of the bank rows, centred across the full width in the theme's secondary colour.
 */
@Composable
fun NoVerifiedPassword(){
    Text(
        text = "Для установки банковских реквизитов требуется верификация паспортных данных",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            lineHeight = 20.sp
        )
    )
}
