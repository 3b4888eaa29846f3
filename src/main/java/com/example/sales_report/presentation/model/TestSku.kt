/*
 * Immutable value pairing a name with an integer packaging, serializable through
 * kotlinx.serialization.
 */
package com.example.sales_report.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class TestSku(
    val name: String,
    val packaging: Int,
)
