/*
 * Converts transaction answers into their UI form. textStatusCode turns a numeric status into a
 * Russian label. mapTransactionAnswerToUI copies each like-named field, changing only two:
 * dateStatus goes through formatDateWithOneFraction, and displayName comes from lastStatus via
 * textStatusCode.
 */
package domain.models.transactions_answers

import util.format_functions.formatDateWithOneFraction

/**
 * Matching uses equality against Int constants, so for example 3 yields the same awaiting-review
 * label as 1. A non-Int value or an unknown code such as 7 yields an empty string.
 */
fun textStatusCode(statusCode: Any):String{
    return  when(statusCode){
        1, 3 ->  "Ждет проверки"
        2 -> "Принято"
        4 -> "На доработке"
        5 -> "Отклонено"
        else -> ""
    }
}

/**
 * dateStatus must be in a form that formatDateWithOneFraction accepts before this mapping runs.
 */
fun mapTransactionAnswerToUI(transaction: TransactionAnswers) = TransactionAnswersIU(
    commentStatus = transaction.commentStatus,
    dateModified = transaction.dateModified,
    dateOpen = transaction.dateOpen,
    dateStatus = transaction.dateStatus.formatDateWithOneFraction(),
    fillingDate = transaction.fillingDate,
    id = transaction.id,
    lastActionUserAnswers = transaction.lastActionUserAnswers,
    lastStatus = transaction.lastStatus,
    lastStatusFormatted = transaction.lastStatusFormatted,
    latitude = transaction.latitude,
    longitude = transaction.longitude,
    scoring = transaction.scoring,
    statusHist =transaction.statusHist,
    taskActive =transaction.taskActive,
    taskEndDate = transaction.taskEndDate,
    taskName = transaction.taskName,
    tasksId = transaction.tasksId,
    tradePointAnswersDTO = transaction.tradePointAnswersDTO,
    userAnswersDTO =transaction.userAnswersDTO,
    userId = transaction.userId,
    ttName =transaction.ttName,
    displayName = textStatusCode(transaction.lastStatus)

)
