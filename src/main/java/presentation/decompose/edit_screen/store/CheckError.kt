/*
 * Pairs each password-change error with a display description and numeric code.
 */
package presentation.decompose.edit_screen.store

enum class CheckError(val description: String, val code: Int) {
    WEAK_PASSWORD("Слабый пароль", 9),
    INVALID_PASSWORD("Не верный текущий пароль", 6),
    UNKNOWN_ERROR("Неизвестная ошибка", -1)
}
