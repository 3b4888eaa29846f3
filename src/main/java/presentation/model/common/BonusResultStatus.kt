/*
 * Represents bonus request state: loading, failure carrying its throwable, or default.
 */
package presentation.model.common

sealed interface BonusResultStatus {
    data object Loading : BonusResultStatus
    data class Error(val errorThrowable: Throwable) : BonusResultStatus
    data object Default : BonusResultStatus
}
