/*
 * Renders one shipment line item as a column. The SKU name comes first, then a 16 dp gap, then a
 * full-width row holding three groups: the packaging beside a barrel icon, the amount with a
 * localized postfix, and the accrued bonus beside a coin icon. All data is read from the passed
 * TestInvoiceItem, so the composable keeps no state of its own.
 */
package com.example.sales_report.presentation.ui.shipment_details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.example.sales_report.presentation.model.TestInvoiceItem
import com.example.sales_report.presentation.ui.shipment_list.components.ShipmentPrimaryText
import util.format_functions.formatNumberWithSpaces

@Composable
fun SkuListItem(modifier: Modifier = Modifier, shipmentItem: TestInvoiceItem) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The SKU name sits alone on the first line, above the row of figures.
        ShipmentPrimaryText(text = shipmentItem.sku.name, fontWeight = FontWeight.Normal)
        Spacer(modifier = modifier.height(16.dp))

        // SpaceBetween puts the packaging group at the start, the bonus group at the end, and
        // splits the remaining width equally around the amount text.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the packaging text beside it.
                Icon(
                    painter = painterResource(com.example.sales_report.R.drawable.ic_barrel),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.surfaceContainerLow
                )
                Spacer(modifier = modifier.width(6.dp))
                ShipmentPrimaryText(text = "${shipmentItem.sku.packaging}", fontWeight = FontWeight.Normal)
            }

            // The amount and the amount_postfix resource are joined with no separator, so an
            // amount of 12 shows as "12" followed directly by that resource text.
            ShipmentPrimaryText(
                text = "${shipmentItem.amount}${stringResource(com.example.sales_report.R.string.amount_postfix)}",
                fontWeight = FontWeight.Normal
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(com.example.ui_core.R.drawable.ic_coin_16),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.surfaceContainerLow
                )
                Spacer(modifier = modifier.width(6.dp))
                ShipmentPrimaryText(
                    text = "${shipmentItem.accruedBonus}".formatNumberWithSpaces(),
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
