/*
 * Maps integer bank-details status codes to enum entries, each with a Russian description.
 */
package domain.models

enum class BankDetailsStates(val state: Int, val description: String) {
    DOCUMENTS_ABSENT(0, "Документы отсутствуют"),
    NEEDS_VERIFICATION(1, "Данные банковской карты находятся на проверке"),
    VERIFIED(2, "Данные банковской карты успешно проверены"),
    REJECTED(3, "Данные банковской карты были отклонены по причине: ");

    companion object {

        /**
         * Finds the entry whose state equals the code; any code outside 0 to 3, such as 4, throws
         * IllegalArgumentException.
         */
        fun from(state: Int): BankDetailsStates {
            return entries.find { it.state == state }
                ?: throw IllegalArgumentException("Unknown state: $state")
        }
    }
}
