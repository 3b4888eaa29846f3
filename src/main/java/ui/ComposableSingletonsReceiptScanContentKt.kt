/*
 * Renders the current ReceiptScanRootComponent child inside a full-size Box whose content is
 * aligned to bottom centre, so each receipt-scan screen sits in that shared container. The stored
 * lambda matches the child instance to one of four screens and passes each its component. The scan
 * screen also gets the child's isQrCode flag. The crop screen gets the child's uri string parsed
 * into a Uri.
 */
package ui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import component.receipt_scan.ReceiptScanRootComponent
import presentation.ui.add_receipt_scan.AddReceiptScannerScreen
import presentation.ui.bonus_positions.BonusPositionsScreen
import presentation.ui.crop_image.CropImageScreen
import presentation.ui.receipt_scan.ReceiptScanScreen

object `ComposableSingletons$ReceiptScanContentKt` {
  internal val lambda_1: @Composable (Child.Created<*, out ReceiptScanRootComponent.Child>) -> Unit =
      {
        it: Child.Created<*, out ReceiptScanRootComponent.Child> ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
          // The match runs inside the Box, so a child that reaches the empty else still leaves an
          // empty full-size Box in the layout.
          when (val instance = it.instance) {
            is ReceiptScanRootComponent.Child.ReceiptScanScreen -> ReceiptScanScreen(
              component = instance.component, isQrCode = instance.isQrCode
            )
            is ReceiptScanRootComponent.Child.CropImageScreen -> CropImageScreen(
              component = instance.component, imageUri = Uri.parse(instance.uri)
            )
            is ReceiptScanRootComponent.Child.AddReceiptScanScreen -> AddReceiptScannerScreen(
              component = instance.component
            )
            is ReceiptScanRootComponent.Child.BonusPositionsScreenScreen -> BonusPositionsScreen(
              component = instance.component
            )
            else -> {}
          }
        }
      }
}
