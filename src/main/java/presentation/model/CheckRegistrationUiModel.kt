/*
 * Describes one receipt line in the UI, including a serial-number slot for each unit and the SKU
 * selected for the line.
 */
package presentation.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * When serialNumbers is not supplied, its size comes from quantity at construction; toInt
 * truncates, so a quantity of 2.7 gives two empty slots.
 */
data class CheckRegistrationUiModel(
    val id: String,
    val name: String,
    val price: Double,
    val quantity: Double,
    val sum: Double,
    val serialNumbers: ImmutableList<String> = create(quantity.toInt()),
    val selectedSku: CheckSkuUiModel = CheckSkuUiModel.initial,
    val isCheck: Boolean,
    val isSerialNumberExists: Boolean = false,
) {
    companion object {
        const val DEFAULT_SERIAL_NUMBER = "Сканировать серийный номер"

        /**
         * Builds a list of quantity empty strings. A zero or negative quantity makes repeat run no
         * times, so the result is empty.
         */
        fun create(quantity: Int): ImmutableList<String> = persistentListOf<String>().let {
            val list = it.toMutableList()
            repeat(quantity) { _ ->
                list.add("")
            }
            list.toImmutableList()
        }
    }
}
