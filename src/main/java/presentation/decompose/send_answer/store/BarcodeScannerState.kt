/*
 * Holds barcode scanner state: torch and visibility flags, plus the field, field type and item
 * index that a scan answers.
 */
package presentation.decompose.send_answer.store

data class BarcodeScannerState(
    val torchEnabled: Boolean,
    val showBarcodeScanner: Boolean,
    val fieldToAnswer: String,
    val fieldType: String,
    val itemIndex:Int,
)
