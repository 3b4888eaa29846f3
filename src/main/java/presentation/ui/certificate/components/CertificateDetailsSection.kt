/*
 * Lays out a certificate's title, price-range line and a bottom-pinned button in one column; taps
 * on the button go straight to the caller's onClick, and no state is kept here.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.bonus_withdrawal.R
import presentation.ui.common.BonusButton
import presentation.ui.common.BonusText

@Composable
fun CertificateDetailsSection(
    title: String,
    priceRangeText: String,
    onClick: () -> Unit
) {
    // Padding is applied start-then-top on the column, so the texts, which add their own 12 dp,
    // sit 20 dp from the start edge while the button sits at 8 dp.
    Column(Modifier.fillMaxHeight().padding(start = 8.dp).padding(top = 12.dp)) {
        BonusText(Modifier.padding(start = 12.dp), title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        Spacer(Modifier.height(6.dp))
        BonusText(
            modifier = Modifier.padding(start = 12.dp),
            text = priceRangeText,
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        // Takes all height left over after the texts, pushing the button to the column's bottom;
        // this relies on the column getting a bounded height through fillMaxHeight.
        Spacer(Modifier.weight(1f))

        BonusButton(
            modifier = Modifier.width(216.dp),
            text = stringResource(R.string.select_denomination),
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onSurface,
            onClick = onClick,
            maxLines = 1
        )
    }
}
