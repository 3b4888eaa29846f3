/*
 * Renders one delivery point as a clickable card showing a heading, the city and address, the
 * working time and, only when selectedPoint is true, a selected label. The composable only reads
 * selectedPoint and never changes it. A tap hands the same model back through onClick, so the
 * caller decides what selection means.
 */
package presentation.ui.branded_products.point.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.bonus_withdrawal.R

import presentation.model.branded_products.DeliveryPointUiModel
import presentation.ui.common.BonusItemCard
import presentation.ui.common.BonusText

import theme.darkPositivelyColor
import theme.lightPositivelyColor

@Composable
fun DeliveryPointItem(
    deliveryPoint: DeliveryPointUiModel,
    selectedPoint: Boolean,
    onClick: (DeliveryPointUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the 12 dp bottom gap and full width are added on top
    // of whatever it passes, spacing consecutive cards apart.
    BonusItemCard(
        modifier = modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        onClick = {
            onClick(deliveryPoint)
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            BonusText(
                text = stringResource(
                    R.string.cdek_point,
                    deliveryPoint.company
                ),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // City and address are joined with a comma and kept to one line. For example, city "A"
            // and address "B 1" give "A, B 1", and longer text ends in an ellipsis.
            BonusText(
                text = "${deliveryPoint.city}, ${deliveryPoint.address}",
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(10.dp))
            BonusText(
                text = deliveryPoint.workTime,
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The label and its spacer exist only for the selected point, so unselected cards are
            // shorter.
            if (selectedPoint) {
                Spacer(modifier = Modifier.height(12.dp))
                BonusText(
                    text = stringResource(R.string.selected_point),
                    fontWeight = FontWeight.SemiBold,
                    color = if (isSystemInDarkTheme()) {
                        darkPositivelyColor
                    } else {
                        lightPositivelyColor
                    },
                    fontSize = 16.sp
                )
            }
        }
    }
}
