/*
 * Checks user-entered strings against regular expressions for email shape, password strength and
 * phone numbers of eleven or ten digits with an optional leading plus, and strips all whitespace
 * from input.
 */
package util.email_check

val emailRegex: Regex = Regex(
    "^[A-Za-z0-9+_.-]+@(?:[A-Za-z0-9-]+\\.)+[A-Za-z]{2,}\$",
)

/**
 * Lookaheads require at least one lowercase letter, one uppercase letter and one digit; only
 * letters, digits and ! @ # $ are allowed, and the length must be 6 to 24.
 */
private val PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d!@#\$]{6,24}\$".toRegex()

fun isValidEmail(email: String): Boolean = emailRegex.matches(email)

fun isValidPassword(password: String): Boolean = PASSWORD_PATTERN.matches(password)

fun removeSpaces(input: String): String {
    return input.replace("\\s".toRegex(), "")
}

fun isValidPhoneNumber(phoneNumber: String): Boolean {
    val phonePattern = "^[+]?[0-9]{11}$"
    return phoneNumber.matches(phonePattern.toRegex())
}

fun isValidPhoneNumberReg(phoneNumber: String): Boolean {
    val phonePattern = "^[+]?[0-9]{10}$"
    return phoneNumber.matches(phonePattern.toRegex())
}
