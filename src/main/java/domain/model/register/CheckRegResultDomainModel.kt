/*
 * Carries a check registration result: identifier, date, total, the fn, fd and fp strings,
 * registered lines and SKU entries. The companion splits an ISO timestamp into dd.MM.yyyy and
 * HH:mm strings.
 */
package domain.model.register

import domain.model.sku.CheckSkuDomainModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class CheckRegResultDomainModel(
    val uuid: String,
    val date: String,
    val sum: Double,
    val fn: String,
    val fd: String,
    val fp: String,
    val items: List<CheckRegistrationDomainModel>,
    val listSku:List<CheckSkuDomainModel>,
) {
    companion object {
        fun parseAndFormatDateTime(dateString: String): Pair<String, String> {
            val gmtDateString = dateString.removeSuffix("Z") // Удаляем "Z" для GMT (LocalDateTime не работает с "Z")

            // The trailing Z is dropped without any zone conversion, and any other offset suffix
            // makes parse throw.
            val dateTime = LocalDateTime.parse(gmtDateString)

            val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

            val formattedDate = dateTime.format(dateFormatter)
            val formattedTime = dateTime.format(timeFormatter)

            return Pair(formattedDate, formattedTime)
        }
    }
}
