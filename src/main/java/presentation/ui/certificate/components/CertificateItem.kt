/*
 * Renders one certificate as a fixed-height clickable card, with an image on the left and a title
 * and price text on the right. The price text is computed from the smallest and largest entries in
 * the price list. Two callbacks are wired in: one for the whole card and one for the denomination
 * control in the details section.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import kotlinx.collections.immutable.ImmutableList
import presentation.model.certificate.CertificatePriceUiModel
import presentation.ui.common.BonusItemCard

@Composable
fun CertificateItem(
    url: String,
    title: String,
    priceList: ImmutableList<CertificatePriceUiModel>,
    onContentClick: () -> Unit,
    onSelectDenominationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list makes both ends `unknown`, so the equal-price branch shows that placeholder's
    // price. For prices 500, 1000 and 3000, the ends are 500 and 3000.
    val priceFrom = priceList.minByOrNull { it.price } ?: CertificatePriceUiModel.unknown
    val priceTo = priceList.maxByOrNull { it.price } ?: CertificatePriceUiModel.unknown
    // A single price is shown as is, otherwise the "from - to" range
    val totalPrice = if (priceFrom.price == priceTo.price) {
        priceFrom.price.toInt().toString()
    } else {
        stringResource(
            id = R.string.price_range,
            priceFrom.price.toInt(),
            priceTo.price.toInt()
        )
    }

    // Padding comes before `height`, so the 6dp margins sit outside the 136dp card, making the
    // item 148dp tall in total.
    Box(
        modifier = modifier
            .padding(vertical = 6.dp)
            .fillMaxWidth()
            .height(136.dp)
    ) {
        // Tapping anywhere on the card calls `onContentClick`. The denomination action gets its
        // own callback below.
        BonusItemCard(
            onClick = onContentClick,
            shape = RoundedCornerShape(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CertificateImageSection(url = url)
                CertificateDetailsSection(
                    title = title,
                    priceRangeText = totalPrice,
                    onClick = onSelectDenominationClick
                )
            }
        }
    }
}
