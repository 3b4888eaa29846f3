/*
 * Keeps receipt fields as plain text and turns them into one string of key=value pairs joined by
 * "&". hasAllData tells whether the required fields are filled, while toReceiptString rewrites the
 * date as yyyyMMdd and the amount through formatAmount.
 */
package presentation.model

import java.text.SimpleDateFormat
import java.util.Locale

data class DataReceiptUiModel(
    val dateOfSale: String,
    val timeOfSale: String,
    val totalAmount: String,
    val fn: String,
    val fd: String,
    val fpD: String,
) {
    fun toReceiptString(): String {
        fun formatParam(key: String, value: String) = "$key=$value"

        // Tries dd.MM.yyyy first, then yyyyMMdd. The first format that parses gives the date,
        // which is output as yyyyMMdd. If neither parses, the raw dateOfSale text is kept.
        val formattedDate = run {
            val formats = listOf(
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()),
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()),
            )
            val outputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

            formats.asSequence()
                .mapNotNull { format -> runCatching { format.parse(dateOfSale) }.getOrNull() }
                .firstOrNull()
                ?.let { date -> outputFormat.format(date) }
                ?: dateOfSale
        }

        // The result has the form fn=..&s=..&fp=..&i=..&n=1&t=<date>T<time>. The fd value goes
        // under key "i", and colons are removed from the time.
        return listOf(
            formatParam(FN, fn),
            formatParam(SUM, formatAmount(totalAmount)),
            formatParam(FP, fpD),
            formatParam(I, fd),
            formatParam(TYPE, DEFAULT_TYPE_OPERATION.toString()),
            formatParam(TIME, "${formattedDate}T${timeOfSale.replace(":", "")}"),
        ).joinToString("&")
    }

    // Uses "." as the decimal separator and guarantees at least one fractional digit.
    private fun formatAmount(amount: String): String {
        var formatted = amount.replace(",", ".")
        // For example, "12,5" becomes "12.5", "12" becomes "12.0", and "12." becomes "12.0".
        if (!formatted.contains(".")) {
            formatted += ".0"
        } else {
            val parts = formatted.split(".")
            if (parts[1].isEmpty()) {
                formatted += "0"
            }
        }
        return formatted
    }

    /**
     * fd and fpD only need to be non-blank, but fn must be exactly FN_LENGTH (16) characters long.
     */
    fun hasAllData(): Boolean {
        return dateOfSale.isNotBlank()
                && timeOfSale.isNotBlank()
                && totalAmount.isNotBlank()
                && fpD.isNotBlank()
                && fd.isNotBlank()
                && fn.length == FN_LENGTH
    }

    companion object {
        const val FN_LENGTH = 16
        const val FD_LENGTH = 10
        const val DEFAULT_TYPE_OPERATION = 1

        const val FN = "fn"
        const val SUM = "s"
        const val FP = "fp"
        const val I = "i"
        const val TIME = "t"
        const val TYPE = "n"

        fun default() = DataReceiptUiModel("", "", "", "", "", "")
    }
}
