/*
 * Shows the receipt-scanning flow as a navigation stack. A full-screen box hosts Decompose's
 * Children, which shows the active entry of the component's stack and slides screens on each
 * change. Each of the four child types is mapped to its screen composable. Each screen receives
 * its child's component, and some also get data from the child: the scan screen gets the isQrCode
 * flag and the crop screen gets an image Uri.
 */
package ui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.receipt_scan.ReceiptScanRootComponent
import presentation.ui.add_receipt_scan.AddReceiptScannerScreen
import presentation.ui.bonus_positions.BonusPositionsScreen
import presentation.ui.crop_image.CropImageScreen
import presentation.ui.receipt_scan.ReceiptScanScreen

@Composable
fun ReceiptScanContent(component: ReceiptScanRootComponent) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // slide() animates every push and pop by sliding the outgoing and incoming screens.
        Children(
            stack = component.stack,
            animation = stackAnimation(slide())
        ) {
            // The crop child keeps its image location as a String, and Uri.parse turns it into an
            // android Uri here, on each composition of this branch, before it is passed to
            // CropImageScreen.
            when (val child = it.instance) {
                is ReceiptScanRootComponent.Child.ReceiptScanScreen ->
                    ReceiptScanScreen(component = child.component, isQrCode = child.isQrCode)
                is ReceiptScanRootComponent.Child.CropImageScreen ->
                    CropImageScreen(component = child.component, imageUri = Uri.parse(child.uri))
                is ReceiptScanRootComponent.Child.AddReceiptScanScreen ->
                    AddReceiptScannerScreen(component = child.component)
                is ReceiptScanRootComponent.Child.BonusPositionsScreenScreen ->
                    BonusPositionsScreen(component = child.component)
            }
        }
    }
}
