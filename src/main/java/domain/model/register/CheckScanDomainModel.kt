/*
 * Holds one check's operation type, date, total and fn, fd, fp strings.
 */
package domain.model.register

data class CheckScanDomainModel(
    val typeOperation: String,
    val date: String,
    val sum: Double,
    val fn: String,
    val fd: String,
    val fp: String
)
