/*
 * Builds sample invoice data for the sales report screen. Every call to getTestInvoiceItem picks
 * one of three fixed items at random. The two list builders call it once per item, so invoice
 * numbers, dates and bonuses stay fixed while item contents change between calls. Each invoice's
 * accruedBonus is a literal that is never computed from its items.
 */
package com.example.sales_report.presentation.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.random.Random

/**
 * Возвращает сгенерированную тестовую [TestInvoiceItem] - позицию переданного в составе накладной.
 * */
internal fun getTestInvoiceItem(): TestInvoiceItem {
    // Random.nextInt(0, 3) excludes its upper bound, so it returns 0, 1 or 2 and the else branch
    // handles only 2. The default Random is unseeded, so the chosen item is not reproducible
    // between runs.
    return when (Random.nextInt(0, 3)) {
        // An item's accruedBonus is set by hand and does not follow from packaging and amount here: 4
        // × 2 gives 1000, while 170 × 3 gives 10500.
        0 -> TestInvoiceItem(
            sku = TestSku(name = "Масло Gazpromneft Premium N 5W-40 промо №131 (4+1) ОЗСМ", packaging = 4),
            amount = 2,
            accruedBonus = 1000
        )

        // Case 1 has the same packaging as case 0 but a different amount and bonus, so two rows
        // can show equal packaging with different bonuses.
        1 -> TestInvoiceItem(
            sku = TestSku(name = "Масло G-Energy Synthetic Super Start 5W-30 промо № 116 (4+1)", packaging = 4),
            amount = 3,
            accruedBonus = 3500
        )

        else -> TestInvoiceItem(
            sku = TestSku(name = "Смазка ЛИТОЛ-24 200 л (170кг)", packaging = 170),
            amount = 3,
            accruedBonus = 10500
        )
    }
}

/**
 * Возвращает тестовый список [TestInvoice] с 1 записью.
 * */
internal fun getTestInvoiceListOne(): List<TestInvoice> {
    // The invoice keeps 9000 whatever its three random items hold: three case-2 items give 3 ×
    // 10500 = 31500 in the items, while the invoice still shows 9000.
    return listOf(
        TestInvoice(
            number = "НП-01293101",
            date = "12.09.2024",
            accruedBonus = 9000,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        )
    )
}

/**
 * Возвращает тестовый список [TestInvoice] с 8 - мя записями.
 * */
internal fun getTestInvoiceListMany(): ImmutableList<TestInvoice> {
    // persistentListOf returns an ImmutableList, which matches the declared type, unlike the plain
    // List from getTestInvoiceListOne. The eight invoices take 1, 9, 3, 4, 3, 2, 6 and 1 items, 29
    // random draws per call. Four invoices share the number "НП-01293101" and the date
    // "12.09.2024", so any code that keys rows by number or date will find duplicates.
    return persistentListOf(
        TestInvoice(
            number = "НП-01293101",
            date = "12.09.2024",
            accruedBonus = 15000,
            itemList = listOf(
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "0000-008291DFG8948GGhh129-008291DFG8948GGhh129",
            date = "11.09.2024",
            accruedBonus = 4700,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "НЧ-00004890",
            date = "10.09.2024",
            accruedBonus = 60,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "В0000044509",
            date = "09.09.2024",
            accruedBonus = 17500,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "ПГ-00003316",
            date = "08.09.2024",
            accruedBonus = 150900,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "НП-01293101",
            date = "12.09.2024",
            accruedBonus = 9000,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "НП-01293101",
            date = "12.09.2024",
            accruedBonus = 9000,
            itemList = listOf(
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem(),
                getTestInvoiceItem()
            )
        ),
        TestInvoice(
            number = "НП-01293101",
            date = "12.09.2024",
            accruedBonus = 9000,
            itemList = listOf(
                getTestInvoiceItem()
            )
        )
    )
}
