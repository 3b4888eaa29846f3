/*
 * Serializable snapshot of three string-keyed maps, two holding Boolean flags and one holding
 * TransactionStatus values, all empty by default.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class NavBarCountersState(
    val taskCounterState: Map<String, Boolean> = emptyMap(),
    val transactionCounterState: Map<String, TransactionStatus> = emptyMap(),
    val materialNewsCounterState: Map<String, Boolean> = emptyMap(),
)
