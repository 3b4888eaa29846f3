/*
 * Renders the certificate order button with an optional hint line centred beneath it. The button
 * label shows the formatted total when one is set. The hint is chosen by comparing the total with
 * the balance. The button is enabled only when the caller's isEnabled is true and amountExceed is
 * false. The hint text follows the balance comparison, while the button state and the red colour
 * follow amountExceed.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.bonus_withdrawal.R

import presentation.ui.common.BonusButton
import presentation.ui.common.BonusText

import util.format_functions.formatNumberWithSpaces

@Composable
fun CertificateOrderContainer(
    balance: Int,
    totalPrice: State<Int>,
    amountExceed: State<Boolean>,
    isEnabled: State<Boolean>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A zero total means nothing is selected yet, so the plain order label is shown. For example,
    // a total of 15000 fills order_price with the string "15000" passed through
    // formatNumberWithSpaces.
    val title =
        if (totalPrice.value != 0) stringResource(
            R.string.order_price, totalPrice.value.toString().formatNumberWithSpaces()
        ) else stringResource(R.string.order)

    // A zero total is checked first, then a total above the balance. A total equal to or below the
    // balance gives an empty string, and nothing is drawn under the button.
    val errMessage =
        if (totalPrice.value == 0) stringResource(R.string.select_certificate_denomination)
        else if (totalPrice.value > balance) stringResource(R.string.amount_exceed)
        else ""

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        BonusButton(
            text = title,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            isEnabled = rememberUpdatedState(!amountExceed.value && isEnabled.value)
        )

        Spacer(modifier = Modifier.height(6.dp))

        if (errMessage.isNotEmpty()) {

            // The colour depends on amountExceed rather than on the balance comparison. So the
            // "select denomination" prompt uses onSurface unless amountExceed is also true.
            val titleColor =
                if (amountExceed.value) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.onSurface

            BonusText(
                modifier = Modifier.fillMaxWidth(),
                text = errMessage,
                color = titleColor,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
