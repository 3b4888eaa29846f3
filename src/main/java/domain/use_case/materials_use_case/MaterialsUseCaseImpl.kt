/*
 * Backs both material queries with MaterialsRepository: each method makes one repository call and
 * repackages the result into a ResultModel.
 */
package domain.use_case.materials_use_case

import domain.models.MaterialsResult
import domain.models.test.MaterialWithTestResult
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class MaterialsUseCaseImpl @Inject constructor(
    private val materialsRepository: MaterialsRepository
) : MaterialsUseCase {

    /**
     * Called as useCase(); returns the MaterialsResult from getMaterials.
     */
    override suspend fun invoke(): ResultModel<MaterialsResult> {
        val model = materialsRepository.getMaterials()
        return ResultModel(model.status, model.data, model.errorThrowable)
    }

    /**
     * The id goes to the repository unchecked, so zero or negative values are left for the
     * repository to handle.
     */
    override suspend fun getMaterialsById(id: Int): ResultModel<MaterialWithTestResult> {
        val model = materialsRepository.getMaterialsById(id)
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
