/*
 * Ties a uuid string to the list of item, SKU and serial groups in one check-process response.
 */
package domain.model.process

data class CheckProcessResponseDomain(
    val uuid : String,
    val processes: List<CheckProcessDomainModel>
)
