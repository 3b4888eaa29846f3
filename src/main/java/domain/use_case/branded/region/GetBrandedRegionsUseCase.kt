/*
 * Declares a suspending search of branded regions by text query that returns a ResultModel list.
 */
package domain.use_case.branded.region

import domain.model.branded.BrandedRegionDomainModel
import util.response.ResultModel

interface GetBrandedRegionsUseCase {
    suspend operator fun invoke(
        query: String,
    ): ResultModel<List<BrandedRegionDomainModel>>
}
