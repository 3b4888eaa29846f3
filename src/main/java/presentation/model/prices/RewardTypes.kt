/*
 * Pairs each reward code with a display description and a sort position; orderId differs from
 * declaration order.
 */
package presentation.model.prices

enum class RewardTypes(
    val type: Int,
    val description: String,
    val orderId: Int
) {
    CERTIFICATE(
        type = RewardType.ELECTRONIC_GIFT_CARD,
        description = "Приобретение электронных сертификатов",
        orderId = 4
    ),
    PREPAID_BANK_CARD(
        type = RewardType.PREPAID_BANK_CARD,
        description = "На карту",
        orderId = 1
    ),
    PERSONAL_CARD(
        type = RewardType.PERSONAL_CARD,
        description = "На счет",
        orderId = 2
    ),
    PHYSICAL_PRIZE(
        type = RewardType.PHYSICAL_PRIZE,
        description = "На телефон",
        orderId = 3
    ),
    UNKNOWN(
        type = -1,
        description = "UNKNOWN",
        orderId = 5
    );

    companion object {
        private const val ZERO_VALUE_INT = 0

        /**
         * Returns the matching code itself, not an entry, or 0 if no entry matches: fromInt(2)
         * gives 2, fromInt(7) gives 0, and fromInt(-1) gives -1 through UNKNOWN.
         */
        fun fromInt(type: Int): Int =
            entries.find { it.type == type }?.type ?: ZERO_VALUE_INT
    }
}
