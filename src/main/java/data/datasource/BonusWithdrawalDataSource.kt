/*
 * Declares the suspending operations for reading the bonus balance, browsing certificate lists and
 * branded categories, and finding regions and delivery points. It also covers saving and reading
 * the last delivery point, sending a product, checking bank account verification, getting prices
 * and sending a withdrawal request. Every method returns a ResultModel, so callers handle success
 * and failure through one wrapper type.
 */
package data.datasource

import data.network.dto.bank_account_verification.BankAccountVerificationResponseDTO
import data.network.dto.bonus_balance.BonusBalanceResponseDTO
import data.network.dto.branded.category.BrandedResponseDataModel
import data.network.dto.branded.delivery.DeliveryPointDataModel
import data.network.dto.branded.delivery.DeliveryPointsDataResponse
import data.network.dto.branded.product.SendProductDataModel
import data.network.dto.branded.region.RegionDataResponse
import data.network.dto.certificate.CertificateResponse
import data.network.dto.prices.PricesRequestDTO
import data.network.dto.prices.PricesResponseDTO
import data.network.dto.withdraw.WithdrawalRequestDTO
import data.network.dto.withdraw.WithdrawalResponseDTO
import util.response.ResultModel

interface BonusWithdrawalDataSource {

    suspend fun getBonusBalance():
            ResultModel<BonusBalanceResponseDTO>

    /**
     * Takes a free-text query together with an integer reward type; the interface fixes no set of
     * allowed reward type values.
     */
    suspend fun getAggregatedList(query: String, rewardType: Int):
            ResultModel<CertificateResponse>

    suspend fun getBrandedCategories(): ResultModel<BrandedResponseDataModel>

    suspend fun getBrandedRegions(query: String):
            ResultModel<RegionDataResponse>

    /**
     * Takes the region as an Int code, while getBrandedRegions searches regions by text alone.
     */
    suspend fun getDeliveryPoints(regionCode: Int, query: String): ResultModel<DeliveryPointsDataResponse>

    /**
     * Returns ResultModel<Unit>, so callers learn only whether saving succeeded.
     */
    suspend fun savedLastPoint(deliveryPointDataModel: DeliveryPointDataModel): ResultModel<Unit>

    suspend fun getLastPoint(): ResultModel<DeliveryPointDataModel>

    /**
     * Identifies the category and the product by string IDs and carries the rest of the payload in
     * SendProductDataModel.
     */
    suspend fun sendProduct(categoryId: String, productId: String, sendProductDataModel: SendProductDataModel): ResultModel<Unit>

    suspend fun getBankAccountVerificationInfo(): ResultModel<BankAccountVerificationResponseDTO>

    suspend fun getPrices(request: PricesRequestDTO): ResultModel<PricesResponseDTO>
    suspend fun sendWithdrawalRequest(request: WithdrawalRequestDTO): ResultModel<WithdrawalResponseDTO>
}
