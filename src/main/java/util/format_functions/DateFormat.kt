/*
 * Extension functions that turn date strings and epoch seconds into display text. Five of them
 * parse an ISO local date-time with java.time and print day.month.year or hours:minutes, building
 * both formatters on every call. They throw DateTimeParseException on unmatched input, while
 * toIsoDate and formatDateShrinkYear fall back instead of throwing.
 */
package util.format_functions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale

fun String.formatDate(): String {
    // Bracketed parts are optional, so the seconds may be followed by a fraction of exactly three
    // or two digits, or by none.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS]")
    val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val dateTime = LocalDateTime.parse(this, formatter)
    return dateTime.format(outputFormatter)
}

fun String.formatDateFullYears(): String {
    // The extra optional one-digit sections let a single-digit fraction such as ".5" parse too.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S][.S]")
    val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val dateTime = LocalDateTime.parse(this, formatter)
    return dateTime.format(outputFormatter)
}

fun String.parseTimeHoursAndMinutes(): String {
    // Only the time is printed: an input ending "T09:05:30.5" yields "09:05".
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]")
    val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")
    val dateTime = LocalDateTime.parse(this, formatter)
    return dateTime.format(outputFormatter)
}

fun String.formatDateWithOneFraction(): String {
    val formatter = DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .optionalStart()
        .appendFraction(ChronoField.NANO_OF_SECOND, 1, 1, true)
        .optionalEnd()
        .toFormatter()
    // Unlike formatDateFullYearsWithOneFraction, the output year has two digits.
    val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")
    val dateTime = LocalDateTime.parse(this, formatter)
    return dateTime.format(outputFormatter)
}

fun String.toIsoDate(): String {
    // Blank input and text not in year-month-day form both yield an empty string rather than an
    // exception.
    if (this.isBlank()) return ""
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val date = LocalDate.parse(this, formatter)
        date.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        ""
    }
}

fun String.formatDateShrinkYear(): String {
    return try {
        val fullFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val shortFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

        val date = fullFormat.parse(this)
        // The year shrinks to two digits; any exception or null parse result returns the receiver
        // unchanged.
        date?.let { shortFormat.format(it) } ?: this
    } catch (e: Exception) {
        this
    }
}

fun String.formatDateFullYearsWithOneFraction(): String {
    val formatter = DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .optionalStart()
        .appendFraction(ChronoField.NANO_OF_SECOND, 1, 1, true)
        .optionalEnd()
        .toFormatter()

    val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val dateTime = LocalDateTime.parse(this, formatter)
    return dateTime.format(outputFormatter)
}

// Receiver is a Unix timestamp in seconds
fun Long.toFormattedDate(): String {
    // Seconds are multiplied by 1000 because Date takes epoch milliseconds; the formatter uses the
    // default time zone.
    val date = Date(this * 1000)
    val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    return formatter.format(date)
}
