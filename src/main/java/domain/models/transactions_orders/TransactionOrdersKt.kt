/*
 * Maps order and goods transactions into the shared display model TransactionUIOrder, turning
 * numeric or string statuses into Russian labels and reformatting dates. Order records keep their
 * user fields and format a date string, while goods records convert a numeric createdAt with
 * toLong and fill the user fields with placeholders.
 */
@file:JvmName("TransactionOrdersKt")

package domain.models.transactions_orders

import domain.models.transaction_goods.TransactionGoodsDomain
import util.format_functions.formatDateWithOneFraction
import util.format_functions.toFormattedDate

/**
 * Codes 1, 2, 6, 7 and 8 read as in progress, 3 as rejected, and 4 and 5 as completed; any other
 * code yields an empty label.
 */
fun textStatusCode(statusCode: Int): String =
    when (statusCode) {
        1, 2, 6, 7, 8 -> "В обработке"
        3 -> "Отклонено"
        4, 5 -> "Исполнено"
        else -> ""
    }

/**
 * Unlike textStatusCode, an unmatched string gets the unknown-status label rather than an empty
 * string.
 */
fun goodStatusCode(status: String): String =
    when (status) {
        "processing", "bonus_debited" -> "В обработке"
        "warehouse_sent" -> "В доставке"
        "bonus_not_enough" -> "Отклонено"
        else -> "Неизвестный статус"
    }

/**
 * isLeft is fixed to false here, while mapTransactionToUI derives it from the status.
 */
fun TransactionOrders.toTransactionUIOrder(): TransactionUIOrder {
    return TransactionUIOrder(
        id = this.id,
        userId = this.userId,
        userActiveBalance = this.userActiveBalance,
        reward = this.reward,
        amount = this.amount,
        createDate = this.createDate.formatDateWithOneFraction(),
        isLeft = false,
        displayName = textStatusCode(this.status),
    )
}

/**
 * Goods records carry no user data, so userId, balance and reward ids are zero placeholders, and
 * the SKU name becomes the reward name.
 */
fun TransactionGoodsDomain.toTransactionUIOrder(): TransactionUIOrder =
    TransactionUIOrder(
        id = this.integerTxId.toInt(),
        userId = "0",
        userActiveBalance = 0.0,
        reward = TransactionReward(0, this.skuName, 0),
        amount = this.bonuses.toDouble(),
        createDate = this.createdAt.toLong().toFormattedDate(),
        isLeft = true,
        displayName = goodStatusCode(this.status),
        invoiceId = this.invoiceId,
    )

fun mapTransactionToUI(transaction: TransactionOrders): TransactionUIOrder {
    return TransactionUIOrder(
        id = transaction.id,
        userId = transaction.userId,
        userActiveBalance = transaction.userActiveBalance,
        reward = transaction.reward,
        amount = transaction.amount,
        createDate = transaction.createDate.formatDateWithOneFraction(),
        isLeft = statusCode(transaction.status),
        displayName = textStatusCode(transaction.status),
        )
}
/**
 * Both branches return true, so every code from 1 to 8 gives true and anything else, such as 0 or
 * 9, gives false.
 */
fun statusCode(statusCode: Int): Boolean =
    when (statusCode) {
        1, 2, 6, 7, 8 ->  true
        3, 4, 5 -> true
        else -> false
    }
