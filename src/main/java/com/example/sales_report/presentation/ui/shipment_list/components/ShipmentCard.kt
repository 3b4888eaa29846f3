/*
 * Renders one shipment as a clickable bordered card: a header row with the shipment number and its
 * accrued bonus beside a coin icon, then a footer row with the date and the item count. Clicks on
 * the whole card go to the caller's onClick, and the caller's modifier is applied to the inner
 * column, not to the card itself.
 */
package com.example.sales_report.presentation.ui.shipment_list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.example.sales_report.R
import com.example.sales_report.presentation.model.TestInvoice

import ui_component.CardWithBorder

import util.format_functions.formatNumberWithSpaces

@Composable
fun ShipmentCard(
    modifier: Modifier = Modifier,
    shipment: TestInvoice,
    onClick: () -> Unit
) {
    CardWithBorder(
        onClick = { onClick() }
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Row(
                modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the number fill whatever width the bonus group leaves, cut to one
                // line, so a long number never pushes the bonus off the row.
                ShipmentPrimaryText(
                    modifier = Modifier.weight(1f),
                    text = shipment.number,
                    maxLines = 1,
                    fontWeight = FontWeight.W500
                )
                Spacer(modifier = modifier.width(12.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription lets accessibility services treat the coin as
                    // decorative, so only the bonus figure is read out.
                    Icon(
                        painter = painterResource(id = com.example.ui_core.R.drawable.ic_coin_16),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(modifier = modifier.width(6.dp))
                    // The bonus is turned into a string before formatNumberWithSpaces runs on it.
                    ShipmentPrimaryText(
                        text = shipment.accruedBonus.toString().formatNumberWithSpaces(),
                        fontWeight = FontWeight.W500
                    )
                }
            }
            Spacer(modifier = modifier.height(24.dp))
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ShipmentSecondaryText(
                    text = shipment.date
                )
                // This weighted spacer takes up the free width, pushing the item count to the
                // right edge while the date stays on the left.
                Spacer(modifier = modifier.weight(1f))
                ShipmentSecondaryText(
                    text = shipment.itemList.size.toString() +  stringResource(R.string.sku_postfix)
                )
            }
        }
    }
}
