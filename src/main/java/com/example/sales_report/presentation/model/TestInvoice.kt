package com.example.sales_report.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Параметры для тестовой накладной.
 * */
@Immutable
@Serializable
data class TestInvoice(
    /**
     * Номер накладной.
     * */
    val number: String,
    /**
     * Дата выдачи.
     * */
    val date: String,
    /**
     * Начисленная сумма бонусов по накладной.
     * */
    val accruedBonus: Int,
    /**
     * Список [TestInvoiceItem].
     * */
    val itemList: List<TestInvoiceItem>
)
