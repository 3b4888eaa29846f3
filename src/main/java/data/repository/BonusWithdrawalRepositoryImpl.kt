package data.repository

import data.datasource.BonusWithdrawalDataSource
import data.mapper.assignTypes
import data.mapper.toData
import data.mapper.toDomain
import data.mapper.toDTO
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
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class BonusWithdrawalRepositoryImpl @Inject constructor(
    private val dataSource: BonusWithdrawalDataSource
) : BonusWithdrawalRepository {
    override suspend fun getBankAccountVerificationInfo(): ResultModel<BankAccountVerificationResponseDomain> {
        return dataSource.getBankAccountVerificationInfo().run {
            // run makes status, data and errorThrowable refer to the data-source result, and
            // data?. skips mapping when no payload came back.
            ResultModel(status, data?.toDomain(), errorThrowable)
        }
    }

    override suspend fun getBonusBalance(): ResultModel<BonusBalanceResponseDomain> {
        return dataSource.getBonusBalance().run {
            ResultModel(status, data?.toDomain(), errorThrowable)
        }
    }

    override suspend fun getPrices(request: PricesRequestDomain): ResultModel<PricesResponseDomain> {
        return dataSource.getPrices(request.toDTO()).run {
            ResultModel(status, data?.toDomain(), errorThrowable)
        }
    }

    override suspend fun sendWithdrawalRequest(request: WithdrawalRequestDomain): ResultModel<WithdrawalResponseDomain> {
        return dataSource.sendWithdrawalRequest(request.toDTO()).run {
            ResultModel(status, data?.toDomain(), errorThrowable)
        }
    }

    override suspend fun getAggregatedList(
        query: String,
        rewardType: Int
    ): ResultModel<List<CertificateRewardDomainModel>> {
        return dataSource.getAggregatedList(query, rewardType).run {
            // The list sits two levels down under result, so a null data, result or list gives
            // null data here, not an empty list.
            ResultModel(status, data?.result?.list?.map { it.toDomain() }, errorThrowable)
        }
    }

    override suspend fun getBrandedCategories(): ResultModel<List<BrandedDomainModel>> {
        return dataSource.getBrandedCategories().run {
            // assignTypes runs once on the whole mapped list after each category is converted, so
            // it sees all categories together, and it is skipped when categories is null.
            ResultModel(status, data?.categories?.map { it.toDomain() }?.assignTypes(), errorThrowable)
        }
    }

    override suspend fun getBrandedRegions(query: String): ResultModel<List<BrandedRegionDomainModel>> {
        return dataSource.getBrandedRegions(query).run {
            ResultModel(status, data?.regions?.map { it.toDomain() }, errorThrowable)
        }
    }

    override suspend fun getDeliveryPoints(
        regionCode: Int,
        query: String
    ): ResultModel<List<DeliveryPointDomainModel>> {
        return dataSource.getDeliveryPoints(regionCode, query).run {
            ResultModel(status, data?.deliveryPoints?.map { it.toDomain() }, errorThrowable)
        }
    }

    override suspend fun getLastPoint(): ResultModel<DeliveryPointDomainModel?> {
        return dataSource.getLastPoint().run {
            // The domain type is nullable, so a missing stored point comes back as null data
            // beside the data source's status.
            ResultModel(status, data?.toDomain(), errorThrowable)
        }
    }

    override suspend fun savedLastPoint(deliveryPoint: DeliveryPointDomainModel): ResultModel<Unit> {
        // The outer run exposes the converted point as this for the data-source call, and the Unit
        // payload passes through unmapped.
        return deliveryPoint.toData().run {
            dataSource.savedLastPoint(this).run {
                ResultModel(status, data, errorThrowable)
            }
        }
    }

    override suspend fun sendProduct(
        categoryId: String,
        productId: String,
        sendProductDomainModel: SendProductDomainModel
    ): ResultModel<Unit> {
        return sendProductDomainModel.toData().run {
            // The converted model is this, while both ids go to the data source unchanged.
            dataSource.sendProduct(categoryId, productId, this).run {
                ResultModel(status, data, errorThrowable)
            }
        }
    }
}
