package util.format_functions

/**
 * Formats a Russian number for display: "+75550000000", "75550000000" and "85550000000" become
 * "+7 (555) 000-00-00"; ten digits are taken as the number without the country code. Anything
 * else (other lengths, letters) is returned unchanged.
 */
fun String.formatAsPhoneNumber(): String {
    if (!matches(Regex("""\+?\d+"""))) return this
    val digits = filter(Char::isDigit)
    val national = when {
        digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
        digits.length == 10 && !startsWith("+") -> digits
        else -> return this
    }
    return "+7 (${national.substring(0, 3)}) ${national.substring(3, 6)}-" +
        "${national.substring(6, 8)}-${national.substring(8, 10)}"
}
