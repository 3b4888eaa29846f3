package presentation.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Возвращает цвет контейнера для эффекта блюра.
 *
 * @return белый цвет с прозрачностью, зависящей от темы устройства
 * */
@Composable
fun blurContainerColor(): Color = Color.White.copy(alpha = if (isSystemInDarkTheme()) 0.1f else 0.4f)

/**
 * Преобразует дату в формате строки в количество дней, оставшихся от текущей даты до указанной.
 *
 * Функция парсит строку с датой, сравнивает её с текущей датой и возвращает количество дней между этими датами.
 *
 * @receiver Строка с датой и временем в формате ISO_LOCAL_DATE_TIME.
 * @return Количество дней между текущей датой и датой из строки.
 */
fun String.daysRemaining(): Int {
    // LocalDate.parse with a date-time formatter accepts the full date-time text but keeps only
    // the date, so the time of day does not affect the count. Text that does not match throws
    // DateTimeParseException.
    val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    val givenDate = LocalDate.parse(this, formatter)
    val currentDate = LocalDate.now()
    // Uses the device's default time zone for today. The result is 0 for today and negative for
    // past dates.
    val daysBetween = ChronoUnit.DAYS.between(currentDate, givenDate).toInt()
    return daysBetween
}
