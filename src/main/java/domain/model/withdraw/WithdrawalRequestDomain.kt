/*
 * Wraps a list of withdrawal items; data-class equality compares the list by content.
 */
package domain.model.withdraw

data class WithdrawalRequestDomain(
    val items: List<WithdrawalItemDomain>
)
