/*
 * Holds one check item's id, name, category, bonus amount and serial-number flag.
 */
package presentation.model

data class CheckSkuUiModel(
    val id: String,
    val name: String,
    val category: String,
    val amountBonus: Double,
    val needSerial: Boolean,
) {
    companion object {
        /**
         * Starting value with id "0", empty texts, zero bonus and needSerial set.
         */
        val initial = CheckSkuUiModel("0", "", "", 0.0, true)
    }
}
