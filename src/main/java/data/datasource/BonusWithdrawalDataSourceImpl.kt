/*
 * Fetches bonus-withdrawal and branded-reward data from two network services and wraps each reply
 * in a ResultModel. Every method switches to Dispatchers.IO and runs its service call inside
 * invokeRequest from BaseDataSource. The class keeps no request state of its own. The session
 * token, and for branded calls the account id, are read from DataStoreHelper as each request is
 * built, so callers need no set-up order. Calls on BonusWithdrawalApi send a "Bearer " prefix,
 * while BrandedService calls send a lowercase "bearer " prefix plus the account id.
 */
package data.datasource

import base.BaseDataSource
import data.network.api.BonusWithdrawalApi
import data.network.api.BrandedService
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
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

/**
 * Implements BonusWithdrawalDataSource by delegating to the two injected services; the only fixed
 * value it adds is projectId.
 */
class BonusWithdrawalDataSourceImpl @Inject constructor(
    private val api: BonusWithdrawalApi,
    private val brandedService: BrandedService,
    private val dataStoreHelper: DataStoreHelper
) : BaseDataSource(), BonusWithdrawalDataSource {

    /**
     * The token is read on every request, so the session token stored last is the one sent.
     */
    private val tokenString get() = "Bearer ${dataStoreHelper.getUserSessionToken()}"

    // Project identifier sent with every request
    private val projectId = "40".toInt()

    /**
     * This is the one call here that sends the token without projectId or any other argument.
     */
    override suspend fun getBankAccountVerificationInfo(): ResultModel<BankAccountVerificationResponseDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest { api.getProfileInfo(tokenString) }
        }

    /**
     * Sends projectId and the token and returns the balance DTO as wrapped by invokeRequest.
     */
    override suspend fun getBonusBalance(): ResultModel<BonusBalanceResponseDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest { api.getBonusBalance(projectId, tokenString) }
        }

    /**
     * The request DTO is not sent as a body; its skip, take and rewardType fields are passed to
     * the service as separate named arguments.
     */
    override suspend fun getPrices(request: PricesRequestDTO): ResultModel<PricesResponseDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest { api.getPrices(projectId, tokenString, skip = request.skip, take = request.take, rewardType = request.rewardType) }
        }

    /**
     * Unlike getPrices, the whole WithdrawalRequestDTO is handed to the service, followed by
     * projectId and the token.
     */
    override suspend fun sendWithdrawalRequest(request: WithdrawalRequestDTO): ResultModel<WithdrawalResponseDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest { api.sendWithdrawalRequest(request, projectId, tokenString) }
        }

    override suspend fun getAggregatedList(query: String, rewardType: Int): ResultModel<CertificateResponse> =
        withContext(Dispatchers.IO) {
            // This call reads the token on each request, like the methods above. It asks for a
            // single page from offset 0, so at most the first 1,000 entries come back.
            invokeRequest { api.getAggregatedList(skip = 0, take = 1_000, query = query, projectId = projectId, rewardType = rewardType, token = "Bearer ${dataStoreHelper.getUserSessionToken()}") }
        }

    /**
     * Branded calls build the header inline rather than through tokenString, so they get the
     * lowercase "bearer " prefix and also pass the stored account id.
     */
    override suspend fun getBrandedCategories(): ResultModel<BrandedResponseDataModel> = withContext(Dispatchers.IO) {
        invokeRequest {
            brandedService.getBrandedCategories(
                projectId,
                "bearer " + dataStoreHelper.getUserSessionToken(),
                dataStoreHelper.getAccountId()
            )
        }
    }

    /**
     * The return type is inferred from invokeRequest and the brandedService result; the search
     * query goes ahead of projectId.
     */
    override suspend fun getBrandedRegions(query: String) =
        withContext(Dispatchers.IO) {
            invokeRequest {
                brandedService.getBrandedRegions(
                    query,
                    projectId,
                    "bearer " + dataStoreHelper.getUserSessionToken(),
                    dataStoreHelper.getAccountId()
                )
            }
        }


    /**
     * The region code and search query lead the argument list, and the project, token and account
     * arguments follow in the same order as the other branded calls.
     */
    override suspend fun getDeliveryPoints(regionCode: Int, query: String) =
        withContext(Dispatchers.IO) {
            invokeRequest {
                brandedService.getDeliveryPoints(
                    regionCode,
                    query,
                    projectId,
                    "bearer " + dataStoreHelper.getUserSessionToken(),
                    dataStoreHelper.getAccountId()
                )
            }
        }

    /**
     * Takes no input; the service is given only project, token and account.
     */
    override suspend fun getLastPoint() = withContext(Dispatchers.IO) {
        invokeRequest {
            brandedService.getLastPoint(
                projectId,
                "bearer " + dataStoreHelper.getUserSessionToken(),
                dataStoreHelper.getAccountId()
            )
        }
    }

    /**
     * The delivery point model is passed last, after the same three identity arguments that
     * getLastPoint sends.
     */
    override suspend fun savedLastPoint(deliveryPointDataModel: DeliveryPointDataModel) =
        withContext(Dispatchers.IO) {
            invokeRequest {
                brandedService.savedLastPoint(
                    projectId,
                    "bearer " + dataStoreHelper.getUserSessionToken(),
                    dataStoreHelper.getAccountId(),
                    deliveryPointDataModel
                )
            }
        }

    /**
     * The category and product ids come first, then the identity arguments, and the
     * SendProductDataModel goes last.
     */
    override suspend fun sendProduct(
        categoryId: String,
        productId: String,
        sendProductDataModel: SendProductDataModel
    ) =
        withContext(Dispatchers.IO) {
            invokeRequest {
                brandedService.sendProduct(
                    categoryId,
                    productId,
                    projectId,
                    "bearer " + dataStoreHelper.getUserSessionToken(),
                    dataStoreHelper.getAccountId(),
                    sendProductDataModel
                )
            }
        }
}
