/*
 * Draws primary shipment text in the onSurface color at 16 sp with a 20 sp line height; callers
 * pick the font weight and may cap the line count.
 */
package com.example.sales_report.presentation.ui.shipment_list.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun ShipmentPrimaryText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight,
) {
    // With the default maxLines of Int.MAX_VALUE the text wraps freely; only a smaller
    // caller-given limit makes overflow end the last visible line with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = roboto,
            fontSize = 16.sp,
            fontWeight = fontWeight,
            lineHeight = 20.sp,
        ),
    )
}
