/*
 * Declares a suspending search of certificate rewards by text query and reward type code,
 * returning a ResultModel list.
 */
package domain.use_case.fetch_certicate

import domain.model.certificate.CertificateRewardDomainModel
import util.response.ResultModel

interface GetAggregatedListUseCase {
    suspend operator fun invoke(
        query: String,
        rewardType: Int
    ): ResultModel<List<CertificateRewardDomainModel>>
}
