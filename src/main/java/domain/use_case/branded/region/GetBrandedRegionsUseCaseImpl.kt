/*
 * Region searches forward the query to BonusWithdrawalRepository.getBrandedRegions and return its
 * ResultModel unchanged. This class adds no filtering or mapping of its own.
 */
package domain.use_case.branded.region

import domain.model.branded.BrandedRegionDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetBrandedRegionsUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetBrandedRegionsUseCase {
    override suspend operator fun invoke(
        query: String
    ): ResultModel<List<BrandedRegionDomainModel>> =
        repository.getBrandedRegions(query)
}
