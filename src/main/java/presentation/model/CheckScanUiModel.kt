/*
 * Holds one scanned check's operation type, date, sum and fn, fd, fp values.
 */
package presentation.model

data class CheckScanUiModel(
    val typeOperation: String,
    val date: String,
    val sum: Double,
    val fn: String,
    val fd: String,
    val fp: String,
)
