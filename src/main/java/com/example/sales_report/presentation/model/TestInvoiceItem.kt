package com.example.sales_report.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Параметры для тестовой позиции внутри накладной.
 * */
@Immutable
@Serializable
data class TestInvoiceItem(
    /**
     * SKU продукта.
     * */
    val sku: TestSku,
    /**
     * Переданное количество в накладной.
     * */
    val amount: Int,
    /**
     * Начисленная сумма бонусов по позиции в накладной.
     * */
    val accruedBonus: Int
)
