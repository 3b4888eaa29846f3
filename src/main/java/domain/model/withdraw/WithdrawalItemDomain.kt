/*
 * Immutable value for one withdrawal line: an id, a count, a price id and a Double price.
 */
package domain.model.withdraw

data class WithdrawalItemDomain(
    val id: Int,
    val count: Int,
    val priceId: Int,
    val price: Double
)
