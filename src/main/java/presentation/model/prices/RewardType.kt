/*
 * Integer codes for reward kinds, used as the type values in RewardTypes.
 */
package presentation.model.prices

object RewardType {
    const val ELECTRONIC_GIFT_CARD = 1
    const val PREPAID_BANK_CARD = 2
    const val PERSONAL_CARD = 3
    const val PHYSICAL_PRIZE = 4
}
