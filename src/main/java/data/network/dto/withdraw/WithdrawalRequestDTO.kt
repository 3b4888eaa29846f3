/*
 * Wraps withdrawal items; with no annotation, Gson keys the list by its field name, items.
 */
package data.network.dto.withdraw

data class WithdrawalRequestDTO(
    val items: List<WithdrawalItemDTO>
)
