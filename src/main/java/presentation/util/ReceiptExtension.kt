/*
 * Validates and parses the key=value text read from a scanned receipt code, and checks serial
 * numbers. isReceiptValid is a yes/no test. parseReceiptData pulls each field with its own regex
 * through extractGroup and throws on the first field it cannot find, so strings that passed
 * isReceiptValid never reach that throw.
 */
package presentation.util

import presentation.model.CheckScanUiModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

const val ALL = "Все"

const val IMAGE_FORMAT = "image/*"

fun String.isReceiptValid(): Boolean {

    // Each lookahead scans from the start of the string, so the six keys may come in any order.
    // The trailing .* lets matches consume the whole string, but no part of it may contain a line
    // break.
    val regex = Regex(
        "(?=.*fn=\\d+)(?=.*t=\\d{8}T\\d{4,6})(?=.*s=\\d+\\.\\d{1,2})(?=.*i=\\d+)(?=.*n=\\d+)(?=.*fp=\\d+).*"
    )

    return regex.matches(this)
}

fun String.validateSerialNumber(): Boolean {

    // Only uppercase Latin letters, digits and the listed punctuation are allowed, so ABC123
    // passes while abc123, AB 123 and any string under 6 characters fail.
    val allowedCharsRegex = Regex("^[A-Z0-9!@#\$%^&()_+=\\-\\[\\]{};':\"\\\\|,.<>?/]+$")

    return this.length >= 6 && allowedCharsRegex.matches(this)
}

private fun extractGroup(text: String, regex: Regex, groupName: String): String {

    // Group 1 is the pattern's single capture. When nothing matches, the lookup yields null and
    // the named exception is thrown.
    return regex.find(text)?.groups?.get(1)?.value
        ?: throw IllegalArgumentException("No match found for $groupName")
}

fun parseReceiptData(result: String): CheckScanUiModel {

    val fp = extractGroup(result, Regex("fp=(\\d+)"), "fp")
    val sum = extractGroup(result, Regex("s=(\\d+\\.\\d{1,2})"), "sum").toDouble()
    val fn = extractGroup(result, Regex("fn=(\\d+)"), "fn")
    val fd = extractGroup(result, Regex("i=(\\d+)"), "fd")
    val rawT = extractGroup(result, Regex("t=(\\d{8}T\\d{4,6})"), "t")

    val formatterOut = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    // rawT has 13 characters only when its time is HHmm, and the seconds are then written as 00,
    // so T1030 becomes T10:30:00Z. The Z is appended text, not a zone conversion.
    val t = if (rawT.length == 13) {

        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm")

        val dateTime = LocalDateTime.parse(rawT, inputFormatter)
        "${dateTime.format(formatterOut)}Z"
    } else {

        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")

        val dateTime = LocalDateTime.parse(rawT, inputFormatter)
        "${dateTime.format(formatterOut)}Z"
    }

    // The operation type is always "1" whatever the scanned string's n holds.
    return CheckScanUiModel(
        typeOperation = "1",
        date = t,
        sum = sum,
        fn = fn,
        fd = fd,
        fp = fp
    )
}
