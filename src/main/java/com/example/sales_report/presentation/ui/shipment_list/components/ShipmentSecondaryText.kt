package com.example.sales_report.presentation.ui.shipment_list.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * The secondary line of a shipment card (its date, its SKU count), in the secondary colour.
 */
@Composable
fun ShipmentSecondaryText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = roboto,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        ),
    )
}
