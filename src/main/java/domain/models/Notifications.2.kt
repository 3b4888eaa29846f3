package domain.models

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Parses "dd.MM.yyyy" and returns "dd.MM.yy"; other input throws DateTimeParseException.
 */
fun String.toIsoDate(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")
        val isoDate = LocalDate.parse(this, inputFormatter).format(outputFormatter)
        return isoDate
}
