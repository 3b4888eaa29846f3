/*
 * Maps a dd.MM.yy date string to the label for today or yesterday, and returns any other date
 * unchanged.
 */
package domain.models

import java.time.LocalDate
import java.time.format.DateTimeFormatter

enum class FormatDate(val date : String, val description: String) {
    TODAY(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yy")), "Сегодня"),
    YESTERDAY(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yy")), "Вчера");

    companion object {
        /**
         * Both dates are recomputed on each call because the enum's own date fields are fixed once
         * the enum class loads.
         */
        fun from(date: String): String {
            val todayDate = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yy"))
            val yesterdayDate = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yy"))
            // Input not in dd.MM.yy form throws DateTimeParseException here.
            val formattedDate =LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yy")).format(DateTimeFormatter.ofPattern("dd.MM.yy"))
            return when (formattedDate) {
                todayDate -> TODAY.description
                yesterdayDate -> YESTERDAY.description
                else -> date
            }
        }
    }
}
