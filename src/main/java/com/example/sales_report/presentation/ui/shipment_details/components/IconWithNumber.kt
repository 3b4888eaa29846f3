/*
 * Declares a composable that takes no parameters and, with an empty body, emits nothing when
 * called.
 */
package com.example.sales_report.presentation.ui.shipment_details.components

import androidx.compose.runtime.Composable

@Composable
fun IconWithNumber() {
}
