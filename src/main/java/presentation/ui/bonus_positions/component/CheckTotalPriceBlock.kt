/*
 * Draws one row for a receipt total: a localized summary label at the start, then the formatted
 * total pushed to the far end. When the bonus-amount flag is set, the ruble suffix is left off and
 * a coin icon follows the number instead. Both inputs are State objects read through .value in the
 * body, so a change to either one redraws the row.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.receipt_registration.R

import presentation.ui.common.ReceiptIcon

import theme.roboto

import util.format_functions.doubleToIntIfWhole
import util.format_functions.formatNumberWithSpaces

@Composable
fun CheckTotalPriceBlock(
    totalPrice: State<Double>,
    isSelectedBonusAmount: State<Boolean>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.summary),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 22.sp,
            fontFamily = roboto,
            lineHeight = 24.sp
        )
        // A weight of 1f takes all the width left over, which pins the label to the start and the
        // amount, with its optional icon, to the end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = buildString {
                append(totalPrice.value.doubleToIntIfWhole().formatNumberWithSpaces())
                // This check and the one below read the same flag, so the row shows either the
                // ruble text or the coin icon, never both.
                if (!isSelectedBonusAmount.value) append(" ${stringResource(id = R.string.ruble)}")
            },
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 22.sp,
            fontFamily = roboto,
            lineHeight = 24.sp
        )
        if (isSelectedBonusAmount.value) {
            Spacer(modifier = Modifier.width(4.dp))
            ReceiptIcon(
                tint = MaterialTheme.colorScheme.onSurface,
                icon = com.example.ui_core.R.drawable.ic_coin_28
            )
        }
    }
}
