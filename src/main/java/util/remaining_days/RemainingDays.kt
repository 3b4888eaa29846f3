/*
 * Counts whole calendar days from the date of an offset timestamp to the date of a local
 * date-time. The count is negative when the end comes first.
 */
package util.remaining_days

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun remainingDays(endDateString: String, nowString: String): Long {
    val localFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    val offsetFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    val time = LocalDateTime.parse(nowString, offsetFormatter)
    // Only the date of the end is kept, so its time of day plays no part in the count.
    val date = LocalDate.parse(endDateString, localFormatter)
    return ChronoUnit.DAYS.between(time.toLocalDate(), date)
}
