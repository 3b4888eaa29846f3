/*
 * Enumerates passport verification states, each pairing an integer code with a Russian description
 * text.
 */
package domain.models

enum class PassportVerificationStates(val state: Int, val description: String) {
    DOCUMENTS_ABSENT(0, "Документы отсутствуют"),
    NEEDS_VERIFICATION(1, "Нужна проверка"),
    VERIFIED(2, "Проверены"),
    REJECTED(3, "Отклонены");

    companion object {
        fun from(state: Int): PassportVerificationStates {
            // For example, from(2) returns VERIFIED, while an unmatched code such as 4 throws
            // IllegalArgumentException.
            return entries.find { it.state == state }
                ?: throw IllegalArgumentException("Unknown state: $state")
        }
    }
}
