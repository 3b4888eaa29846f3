/*
 * Category requests go straight to the injected BonusWithdrawalRepository. Nothing is filtered or
 * mapped here, so the repository's ResultModel reaches callers unchanged.
 */
package domain.use_case.branded.get_categories

import domain.model.branded.BrandedDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetBrandedCategoriesUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetBrandedCategoriesUseCase {
    override suspend fun invoke(): ResultModel<List<BrandedDomainModel>> =
        repository.getBrandedCategories()
}
