/*
 * Contract for loading all materials through invoke, or one material with its test result by
 * integer id.
 */
package domain.use_case.materials_use_case

import domain.models.MaterialsResult
import domain.models.test.MaterialWithTestResult
import util.response.ResultModel

interface MaterialsUseCase {

    suspend operator fun invoke(): ResultModel<MaterialsResult>

    suspend fun getMaterialsById(id: Int): ResultModel<MaterialWithTestResult>
}
