/*
 * Models one notification with string dates plus viewed and system flags, and shortens dotted
 * dates to a two-digit year.
 */
package domain.models

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class Notifications(
    val body: String,
    val createDate: String,
    val id: Int,
    val page: String,
    val pageText: String,
    val pathToOpen: String,
    val startDate: String,
    val value1: String,
    val viewed: Boolean,
    val isSystem: Boolean
)

fun String.toIsoDate(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")
        /**
         * Input must match dd.MM.yyyy, otherwise LocalDate.parse throws DateTimeParseException;
         * day and month pass through unchanged.
         */
        val isoDate = LocalDate.parse(this, inputFormatter).format(outputFormatter)
        return isoDate
}
