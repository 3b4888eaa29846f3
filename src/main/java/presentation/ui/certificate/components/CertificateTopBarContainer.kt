/*
 * Lays out the certificate screen's top bar as one vertically centred row. TopBarContainer shows
 * the certificate title and takes the caller's onClick, and the formatted balance sits at the far
 * right. The row reads balance.value, so it recomposes whenever that State changes.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.example.bonus_withdrawal.R

import presentation.ui.common.Balance
import presentation.ui.common.TopBarContainer

import util.format_functions.formatNumberWithSpaces

@Composable
fun CertificateTopBarContainer(
    balance: State<Int>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TopBarContainer(
            text = stringResource(R.string.certificate),
            onClick = onClick
        )
        // This weighted spacer takes all leftover width in the row, which pushes Balance to the
        // end edge whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        // The balance is turned into a string and passed through formatNumberWithSpaces before it
        // is displayed.
        Balance(
            text = balance.value.toString().formatNumberWithSpaces(),
            fontSize = 22.sp,
            lineHeight = 24.sp,
        )
    }
}
