/*
 * Stateless amount picker that lays out minus button, amount text and plus button in a centered
 * row, with a limit hint and an error line beneath. The caller owns all state: it supplies the
 * formatted amount and both enabled flags, and receives clicks through the two lambdas.
 */
package presentation.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.bonus_withdrawal.R

/**
 * Nothing is remembered here, so the caller must recompute bonusAmount and the enabled flags after
 * each click for the display to change.
 */
@Composable
fun ChooseBonusAmountContainer(
    modifier: Modifier = Modifier,
    minusButtonEnabled: Boolean,
    plusButtonEnabled: Boolean,
    bonusAmount: String,
    showErrorText: Boolean,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row (
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minus button is marked with isPlusButton = false; the click is forwarded to
            // onMinusClick unchanged.
            RoundButton(
                enabled = minusButtonEnabled,
                isPlusButton = false,
                onClick = { onMinusClick() },
            )

            Spacer(modifier = Modifier.width(28.dp))

            BonusText(
                text = bonusAmount,
                fontSize = 30.sp,
                lineHeight = 30.sp,
                fontWeight = FontWeight.W500
            )

            Spacer(modifier = Modifier.width(28.dp))

            RoundButton(
                enabled = plusButtonEnabled,
                isPlusButton = true,
                onClick = { onPlusClick() },
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        BonusText(
            text = stringResource(R.string.bonus_withdraw_limit),
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontSize = 16.sp,
            lineHeight = 20.sp
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The error line is always composed and only its color switches to Transparent when
        // showErrorText is false, so its 16.sp line height stays reserved and the column does not
        // grow or jump when the error appears.
        BonusText(
            text = stringResource(R.string.amount_exceed),
            color = if (showErrorText) MaterialTheme.colorScheme.error else Color.Transparent,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }
}
