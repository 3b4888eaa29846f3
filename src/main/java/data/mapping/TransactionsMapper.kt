/*
 * Converts network DTOs for orders, task answers, balance and goods transactions into domain
 * models, using one extension function per type. Parent mappers call the child mappers: order
 * lists map each reward, and answer results map each answer, which in turn maps its user, trade
 * point and last-action user. Most nullable scalar fields are replaced with defaults ("", 0, 0.0,
 * false) so domain objects carry no nulls for them, but some fields are copied as they are. The
 * functions keep no state and can be called in any order.
 */
package data.mapping

import data.network.dto.BalanceDTO
import data.network.dto.transaction_goods.TransactionDTO
import data.network.dto.transaction_goods.TransactionGoodsDTO
import data.network.dto.transactions_answers.LastActionUserAnswersDTO
import data.network.dto.transactions_answers.TradePointAnswersDTO
import data.network.dto.transactions_answers.TransactionAnswersDTO
import data.network.dto.transactions_answers.TransactionResponseResultAnswersDTO
import data.network.dto.transactions_answers.UserAnswersDTO
import data.network.dto.transactions_orders.TransactionResponseDTO
import data.network.dto.transactions_orders.TransactionRewardDTO
import domain.models.BalanceDomainModel
import domain.models.transaction_goods.TransactionDomain
import domain.models.transaction_goods.TransactionGoodsDomain
import domain.models.transactions_answers.LastActionUserAnswers
import domain.models.transactions_answers.TradePointAnswers
import domain.models.transactions_answers.TransactionAnswers
import domain.models.transactions_answers.TransactionResponseAnswers
import domain.models.transactions_answers.UserAnswers
import domain.models.transactions_orders.TransactionOrders
import domain.models.transactions_orders.TransactionResponseOrders
import domain.models.transactions_orders.TransactionReward

fun TransactionResponseDTO.toTransactionResponse(): TransactionResponseOrders {
    return TransactionResponseOrders(
        list.orEmpty().map {
            TransactionOrders(
                id = it.id,
                userId = it.userId,
                userFio = it.userFio,
                userActiveBalance = it.userActiveBalance,
                reward = it.reward.toTransactionReward(),
                amount = it.amount,
                createDate = it.createDate,
                status = it.status
            )
        },
        totalOrders = totalOrders,
        rewardTypes = rewardTypes ?: emptyList()
    )
}

fun TransactionRewardDTO.toTransactionReward(): TransactionReward {
    return TransactionReward(
        id = id,
        name = name,
        rewardType = rewardType
    )
}

/**
 * Each answer DTO is mapped in order, and totalCount is passed through unchanged.
 */
fun TransactionResponseResultAnswersDTO.toTransactionResponseAnswers(): TransactionResponseAnswers {
    return TransactionResponseAnswers(
        transactionAnswers = transactionAnswers.map {
            it.toTransactionAnswers()
        },
        totalCount = totalCount
    )
}

/**
 * Each nullable scalar gets a default, so a missing id becomes 0 and a missing scoring 0.0. The
 * three nested objects go through the nullable-receiver mappers below, so a missing nested object
 * becomes a placeholder filled with empty values rather than null.
 */
fun TransactionAnswersDTO.toTransactionAnswers(): TransactionAnswers {
    return TransactionAnswers(
        commentStatus = this.commentStatus ?: "",
        dateModified = this.dateModified ?: "",
        dateOpen = this.dateOpen ?: "",
        dateStatus = this.dateStatus ?: "",
        fillingDate = this.fillingDate ?: "",
        id = this.id ?: 0,
        lastActionUserAnswers = this.lastActionUserAnswersDTO.toLastActionUserAnswers(),
        lastStatus = this.lastStatus ?: 0,
        lastStatusFormatted = this.lastStatusFormatted ?: "",
        latitude = this.latitude ?: "",
        longitude = this.longitude ?: "",
        scoring = this.scoring ?: 0.0,
        statusHist = this.statusHist ?: "",
        taskActive = this.taskActive ?: false,
        taskEndDate = this.taskEndDate ?: "",
        taskName = this.taskName ?: "",
        tasksId = this.tasksId ?: 0,
        tradePointAnswersDTO = this.tradePointAnswersDTO.toTradePointAnswers(),
        userAnswersDTO = this.userAnswersDTO.toUserAnswers(),
        userId = this.userId ?: "",
        ttName = this.ttName ?: ""
    )
}

/**
 * When the receiver is null, the result is six empty strings. When it is present, its fields are
 * copied with no defaults, unlike the last-action user mapper below.
 */
fun UserAnswersDTO?.toUserAnswers(): UserAnswers {
    return this?.let {
        UserAnswers(
            dynamicRole = it.dynamicRole,
            fio = it.fio,
            firstName = it.firstName,
            id = it.id,
            lastName = it.lastName,
            middleName = it.middleName
        )
    } ?: UserAnswers("", "", "", "", "", "")
}

/**
 * A null trade point becomes empty strings with id 0. For a present one, only address through
 * externalId get "" defaults; id, coordinates, name, region and skuLink are copied as they are.
 */
fun TradePointAnswersDTO?.toTradePointAnswers(): TradePointAnswers {
    return this?.let {
        TradePointAnswers(
            address = it.address ?: "",
            area = it.area ?: "",
            city = it.city ?: "",
            error = it.error ?: "",
            externalId = it.externalId ?: "",
            id = it.id,
            latitude = it.latitude,
            longitude = it.longitude,
            name = it.name,
            region = it.region,
            skuLink = it.skuLink
        )
    } ?: TradePointAnswers("", "", "", "", "", 0, "", "", "", "", "")
}

/**
 * Every field falls back to "", both when the whole object is null and when it has single null
 * fields.
 */
fun LastActionUserAnswersDTO?.toLastActionUserAnswers(): LastActionUserAnswers {
    return this?.let {
        LastActionUserAnswers(
            dynamicRole = it.dynamicRole ?: "",
            fio = it.fio ?: "",
            firstName = it.firstName ?: "",
            id = it.id ?: "",
            lastName = it.lastName ?: "",
            middleName = it.middleName ?: ""
        )
    } ?: LastActionUserAnswers("", "", "", "", "", "")
}

/**
 * Each missing amount becomes zero. For example, if accrued is null and available is 12.5, the
 * result has accrued 0.0 and available 12.5; a missing task count becomes 0.
 */
fun BalanceDTO.toBonus(): BalanceDomainModel {
    return BalanceDomainModel(
        accrued = accrued ?: 0.0,
        available = available ?: 0.0,
        burned = burned ?: 0.0,
        numberOfActiveTasks = numberOfActiveTasks ?: 0,
        processing = processing ?: 0.0,
        tasksPotentialSum = tasksPotentialSum ?: 0.0,
        withdrawn = withdrawn ?: 0.0
    )
}

/**
 * Each goods transaction is mapped in its original order.
 */
fun TransactionDTO.toTransactionDomain(): TransactionDomain {
    return TransactionDomain(
        transactions = transactions.map { it.toTransactionGoodsDomain() }
    )
}

/**
 * Fields are copied one to one, with no defaults.
 */
fun TransactionGoodsDTO.toTransactionGoodsDomain(): TransactionGoodsDomain {
    return TransactionGoodsDomain(
        id = id,
        bonuses = bonuses,
        createdAt = createdAt,
        integerTxId = integerTxId,
        skuName = skuName,
        invoiceId = invoiceId,
        status = status
    )
}
