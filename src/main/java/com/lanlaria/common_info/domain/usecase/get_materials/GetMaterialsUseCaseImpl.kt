/*
 * Implements the materials use case by delegating to the injected repository.
 */
package com.lanlaria.common_info.domain.usecase.get_materials

import com.lanlaria.common_info.domain.model.news_materials.MaterialsResponse
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class GetMaterialsUseCaseImpl @Inject constructor(
    private val repository: ProjectInfoRepository
) : GetMaterialsUseCase {
    override suspend fun invoke(): ResultModel<MaterialsResponse> {
        val result = repository.getMaterials()
        // Builds a new ResultModel from the repository's status, data and error, so the caller
        // gets the same three values in a separate instance.
        return ResultModel(result.status, result.data, result.errorThrowable)
    }
}
