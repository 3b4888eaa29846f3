package util.format_functions

// Russian plural form of "day" for the given count
fun daysLeftText(numOfDays: Long): String {
    return when {
        // Checked first so that 11 to 14 take "дней", even though they end in 1 to 4.
        numOfDays % 100 in 11..19 -> "$numOfDays дней"
        numOfDays % 10 == 1L -> "$numOfDays день"
        numOfDays % 10 in 2..4 -> "$numOfDays дня"
        else -> "$numOfDays дней"
    }
}
