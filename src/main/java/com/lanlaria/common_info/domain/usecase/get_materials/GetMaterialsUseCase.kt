/*
 * Defines fetching materials as an invokable use case, so callers write useCase().
 */
package com.lanlaria.common_info.domain.usecase.get_materials

import com.lanlaria.common_info.domain.model.news_materials.MaterialsResponse
import util.response.ResultModel

interface GetMaterialsUseCase {
    suspend operator fun invoke() : ResultModel<MaterialsResponse>
}
