/*
 * Serializable record pairing a current status string with a viewed flag.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionStatus(
    val currentStatus: String,
    val viewed: Boolean
)
