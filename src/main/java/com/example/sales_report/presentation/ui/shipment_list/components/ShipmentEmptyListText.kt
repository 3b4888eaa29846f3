/*
 * Renders a centered message in the theme's secondary color, for when the shipment list has
 * nothing to show; the caller supplies the text and may extend the modifier.
 */
package com.example.sales_report.presentation.ui.shipment_list.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun ShipmentEmptyListText(
    modifier: Modifier = Modifier,
    text: String
) {
    // The 2 dp horizontal padding is chained after the caller's modifier, so it applies inside
    // whatever size or padding the caller set.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 2.dp),
        style = TextStyle(
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = roboto,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    )
}
