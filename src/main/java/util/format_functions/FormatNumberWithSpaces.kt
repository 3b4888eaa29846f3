/*
 * Formats numeric text and doubles for display.
 */
package util.format_functions

import java.text.DecimalFormat

fun String.formatNumberWithSpaces(): String {
    return try {
        val number = this.toLong()
        val formatter = DecimalFormat("#,###")
        // "1234567" becomes "1 234 567"; non-integer text is returned unchanged.
        formatter.format(number).replace(',', ' ')
    } catch (e: Exception) {
        this
    }
}

fun Double.doubleToIntIfWhole(): String {
    // A fraction that rounds to "00", as 2.999 does, prints the rounded whole number "3".
    return if (this % 1 == 0.0) this.toInt().toString()
    else String.format("%.2f", this).let { if (it.endsWith(".00") || it.endsWith(",00")) Math.round(this).toString() else it }
}
