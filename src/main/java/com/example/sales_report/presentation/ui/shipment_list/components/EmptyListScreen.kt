/*
 * Draws a dashed, rounded border filling the available space and centres two stacked texts inside
 * it, for when a shipment list has nothing to show.
 */
package com.example.sales_report.presentation.ui.shipment_list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
fun EmptyListScreen(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String
) {
    // The colour is read during composition and captured by the draw lambda, because the draw
    // scope cannot read the composable theme.
    val color = MaterialTheme.colorScheme.secondary
    // Dashes are 20px on and 20px off, starting at phase 0.
    val dashEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)

    // The paddings add up: 12dp on every side plus 76dp more at the bottom, so 88dp at the bottom.
    // Because drawBehind comes after them, the border sits inside that inset.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(12.dp)
            .padding(bottom = 76.dp)
            // Dashed rounded border drawn behind the content
            .drawBehind {
                // The stroke width is 1 pixel, not 1dp. The corner radius is converted from dp
                // using the draw scope's density.
                drawRoundRect(
                    color = color,
                    style = Stroke(width = 1f, pathEffect = dashEffect),
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            },
        contentAlignment = Alignment.Center

    ){
        // The Column itself is centred by the Box, while its two texts line up on their left
        // edges.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ShipmentEmptyListText(text = firstText)
            Spacer(modifier = Modifier.height(12.dp))

            ShipmentEmptyListText(text = secondText)
        }
    }
}
