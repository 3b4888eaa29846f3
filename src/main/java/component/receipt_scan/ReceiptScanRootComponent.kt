/*
 * Defines the contract for a Decompose navigation root that holds a stack of receipt-flow screens
 * for QR scanning, cropping, adding a receipt and bonus positions. Callers build it through
 * Factory, passing a pop-back callback and a ComponentContext, then render the Child on top of
 * stack.
 */
package component.receipt_scan

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.add_receipt_scan.component.AddReceiptScanComponent
import presentation.decompose.bonus_positions.component.BonusPositionsComponent
import presentation.decompose.crop.component.CropImageComponent
import presentation.decompose.receipt_scan.component.QrCodeScanComponent

interface ReceiptScanRootComponent {

    /**
     * Observable child stack whose active entry is the screen currently on top.
     */
    val stack: Value<ChildStack<*, Child>>

    fun interface Factory {
        operator fun invoke(
            navigatePopBackStack: () -> Unit,
            componentContext: ComponentContext,
        ): ReceiptScanRootComponent
    }

    sealed interface Child {
        class ReceiptScanScreen(val component: QrCodeScanComponent, val isQrCode: Boolean) : Child

        class CropImageScreen(val component: CropImageComponent, val uri: String) : Child

        class AddReceiptScanScreen(val component: AddReceiptScanComponent) : Child

        class BonusPositionsScreenScreen(val component: BonusPositionsComponent) : Child
    }
}
