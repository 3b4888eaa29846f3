/*
 * Declares a suspending call with no parameters that returns branded categories in a ResultModel.
 */
package domain.use_case.branded.get_categories

import domain.model.branded.BrandedDomainModel
import util.response.ResultModel

interface GetBrandedCategoriesUseCase {
    suspend operator fun invoke(): ResultModel<List<BrandedDomainModel>>
}
