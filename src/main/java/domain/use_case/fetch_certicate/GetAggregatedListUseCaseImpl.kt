/*
 * Fetches certificate rewards from BonusWithdrawalRepository.getAggregatedList, passing the query
 * and rewardType unchanged, and returns a fresh ResultModel built from the result.
 */
package domain.use_case.fetch_certicate

import domain.model.certificate.CertificateRewardDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetAggregatedListUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetAggregatedListUseCase {
    override suspend operator fun invoke(
        query: String,
        rewardType: Int
    ): ResultModel<List<CertificateRewardDomainModel>> {
        val resultModel = repository.getAggregatedList(query, rewardType)
        // Only status, data and errorThrowable are copied, so whatever the repository reported
        // passes through untouched.
        return ResultModel(
            status = resultModel.status,
            data = resultModel.data,
            errorThrowable = resultModel.errorThrowable
        )
    }
}
