/*
 * Maps a bonus balance response from domain to presentation form through the chain response,
 * result, user. activeBalance is the only user field carried over.
 */
package presentation.mapper

import domain.model.bonus_balance.BonusBalanceResponseDomain
import domain.model.bonus_balance.BonusBalanceResultDomain
import domain.model.bonus_balance.UserDomain
import presentation.model.bonus_balance.BonusBalanceResponseModel
import presentation.model.bonus_balance.BonusBalanceResultModel
import presentation.model.bonus_balance.UserModel

/**
 * code is copied as is, and result is mapped by the next function.
 */
internal fun BonusBalanceResponseDomain.toModel(): BonusBalanceResponseModel = BonusBalanceResponseModel(

  code = this.code,

  result = this.result.toModel()
)

internal fun BonusBalanceResultDomain.toModel(): BonusBalanceResultModel = BonusBalanceResultModel(

  user = this.user.toModel()
)

internal fun UserDomain.toModel(): UserModel = UserModel(

  activeBalance = this.activeBalance
)
