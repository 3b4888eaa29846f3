/*
 * Declares the suspending operations behind bonus withdrawal. They cover reading bank account
 * verification and bonus balance, sending a withdrawal request, and looking up rewards, prices,
 * branded categories, regions and delivery points for sending a product. Every call returns its
 * outcome inside ResultModel.
 */
package domain.repository

import domain.model.bank_account_verification.BankAccountVerificationResponseDomain
import domain.model.bonus_balance.BonusBalanceResponseDomain
import domain.model.branded.BrandedDomainModel
import domain.model.branded.BrandedRegionDomainModel
import domain.model.branded.DeliveryPointDomainModel
import domain.model.branded.SendProductDomainModel
import domain.model.certificate.CertificateRewardDomainModel
import domain.model.prices.PricesRequestDomain
import domain.model.prices.PricesResponseDomain
import domain.model.withdraw.WithdrawalRequestDomain
import domain.model.withdraw.WithdrawalResponseDomain

import util.response.ResultModel

interface BonusWithdrawalRepository {
	suspend fun getBankAccountVerificationInfo(): ResultModel<BankAccountVerificationResponseDomain>
	suspend fun getBonusBalance(): ResultModel<BonusBalanceResponseDomain>
	suspend fun sendWithdrawalRequest(request: WithdrawalRequestDomain): ResultModel<WithdrawalResponseDomain>

	suspend fun getAggregatedList(
		query: String,
		rewardType: Int
	): ResultModel<List<CertificateRewardDomainModel>>

	suspend fun getPrices(request: PricesRequestDomain): ResultModel<PricesResponseDomain>
	suspend fun getBrandedCategories(): ResultModel<List<BrandedDomainModel>>
	suspend fun getBrandedRegions(query: String): ResultModel<List<BrandedRegionDomainModel>>
	/**
	 * Delivery points are narrowed by a numeric region code together with a free text query.
	 */
	suspend fun getDeliveryPoints(
		regionCode: Int,
		query: String
	): ResultModel<List<DeliveryPointDomainModel>>

	suspend fun savedLastPoint(deliveryPoint: DeliveryPointDomainModel): ResultModel<Unit>
	/**
	 * The point is nullable inside the result, so callers must handle a result that carries no
	 * point; savedLastPoint is the only method here that stores one.
	 */
	suspend fun getLastPoint(): ResultModel<DeliveryPointDomainModel?>
	/**
	 * The product is identified by category and product id strings, with the remaining details in
	 * SendProductDomainModel; only Unit comes back.
	 */
	suspend fun sendProduct(
		categoryId: String,
		productId: String,
		sendProductDomainModel: SendProductDomainModel
	): ResultModel<Unit>
}
