/*
 * Renders one selectable region as a full-width row showing its full name above a thin divider,
 * reporting the region's code to the caller when tapped.
 */
package presentation.ui.branded_products.city.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.model.branded_products.BrandedRegionUiModel
import presentation.ui.common.BonusText

@Composable
fun DeliveryRegionItem(
    city: BrandedRegionUiModel,
    onClick: (cityCode: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes before padding, the touch area also covers the 10dp side insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(city.code) }
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The 22dp vertical padding on each side sets the row's height to the text plus 44dp.
        BonusText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 22.dp),
            text = city.fullName,
            fontSize = 16.sp
        )
        // The divider sits inside the column's horizontal padding, so it is inset 10dp from both
        // edges of every row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outlineVariant)
        )
    }
}
