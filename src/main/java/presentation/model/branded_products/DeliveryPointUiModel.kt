/*
 * Immutable description of a delivery point, held as text fields plus an integer region code.
 */
package presentation.model.branded_products

data class DeliveryPointUiModel(
    val code: String,
    val city: String,
    val address: String,
    val workTime: String,
    val type: String,
    val company: String,
    val regionCode: Int
) {
    companion object {
        /**
         * Placeholder with every string empty and regionCode 0, shared as one companion instance.
         */
        val default = DeliveryPointUiModel(
            "",
            "",
            "",
            "",
            "",
            "",
            0
        )
    }
}
