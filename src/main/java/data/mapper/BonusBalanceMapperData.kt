/*
 * Maps the bonus balance response to domain, placing every balance figure in a domain user object.
 */
package data.mapper

import data.network.dto.bonus_balance.BonusBalanceResponseDTO
import data.network.dto.bonus_balance.BonusBalanceResultDTO

import domain.model.bonus_balance.BonusBalanceResponseDomain
import domain.model.bonus_balance.BonusBalanceResultDomain
import domain.model.bonus_balance.UserDomain

fun BonusBalanceResponseDTO.toDomain(): BonusBalanceResponseDomain {
    return BonusBalanceResponseDomain(
        code = this.code,
        result = this.result.toDomain(),
    )
}

/**
 * Each missing number becomes zero. The available amount is the only value turned into an Int, and
 * toInt drops the fraction, so 12.9 becomes 12 and -0.5 becomes 0.
 */
fun BonusBalanceResultDTO.toDomain(): BonusBalanceResultDomain {
    return BonusBalanceResultDomain(
        user = UserDomain(
            accrued = this.accrued ?: 0.0,
            activeBalance = (this.available ?: 0.0).toInt(),
            burned = this.burned ?: 0.0,
            numberOfActiveTasks = this.numberOfActiveTasks ?: 0,
            processing = this.processing ?: 0.0,
            tasksPotentialSum = this.tasksPotentialSum ?: 0.0,
            withdrawn = this.withdrawn ?: 0.0,
        )
    )
}
