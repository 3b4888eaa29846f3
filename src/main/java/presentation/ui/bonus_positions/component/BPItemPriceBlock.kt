/*
 * Draws one row of a bonus position's figures and switches on isCheck. When checked, it shows the
 * bonus amount and a 16dp coin icon in onSurface. Otherwise it shows quantity and price in
 * inverseOnSurface, each built from its own format string resource.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R
import presentation.ui.common.ReceiptIcon
import util.format_functions.doubleToIntIfWhole

/**
 * isCheck and amountBonus arrive as State and are read inside the Row, so a change to either
 * recomposes this block. quantity and price are plain values fixed by the caller.
 */
@Composable
fun BPItemPriceBlock(
    isCheck: State<Boolean>,
    quantity: Double,
    price: Double,
    amountBonus : State<Double>,
    modifier: Modifier = Modifier
) {
    // Both paddings are chained after the caller's modifier. They add 4dp above and 6dp at the
    // start, on top of whatever the caller set.
    Row(
        modifier = modifier
            .padding(top = 4.dp)
            .padding(start = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isCheck.value) {
            CheckBonusPositionsText(
                text = amountBonus.value.doubleToIntIfWhole(),
                color = MaterialTheme.colorScheme.onSurface
            )
            // A 4dp gap separates the bonus figure from the coin icon.
            Spacer(Modifier.width(4.dp))
            ReceiptIcon(
                Modifier.size(16.dp),
                icon = com.example.ui_core.R.drawable.ic_coin_20,
                tint = MaterialTheme.colorScheme.onSurface
            )
        } else {
            // Quantity and price sit side by side with no Spacer between them. Each number passes
            // through doubleToIntIfWhole before it fills its format string.
            CheckBonusPositionsText(
                text = stringResource(R.string.quantity_format, quantity.doubleToIntIfWhole()),
                color = MaterialTheme.colorScheme.inverseOnSurface
            )
            CheckBonusPositionsText(
                text = stringResource(R.string.price_format, price.doubleToIntIfWhole()),
                color = MaterialTheme.colorScheme.inverseOnSurface
            )
        }
    }
}
