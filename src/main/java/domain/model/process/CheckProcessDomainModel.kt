/*
 * Pairs an item id and a SKU id with the list of serial strings that belong to them.
 */
package domain.model.process

data class CheckProcessDomainModel(
    val itemId :String,
    val skuId: String,
    val serials: List<String>,
)
