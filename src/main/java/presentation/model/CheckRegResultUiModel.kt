/*
 * Holds the UI state of one registered receipt: its identifying strings, date, time and total, its
 * line items, the full and searched SKU lists, and category names.
 */
package presentation.model

data class CheckRegResultUiModel(
    val uuid: String,
    val date: String,
    val time: String,
    val sum: Double,
    val fn: String,
    val fd: String,
    val fp: String,
    val items: List<CheckRegistrationUiModel>,
    val allSku: List<CheckSkuUiModel>,
    val searchListSku: List<CheckSkuUiModel>,
    val listCategory: List<String>
) {
    companion object {
        /**
         * A blank starting value: every string is empty, the sum is 0.0 and every list is empty.
         */
        val initial = CheckRegResultUiModel(
            uuid = "",
            date = "",
            time = "",
            sum = 0.0,
            fn = "",
            fd = "",
            fp = "",
            items = emptyList(),
            allSku = emptyList(),
            searchListSku = emptyList(),
            listCategory = emptyList()
        )
    }
}
