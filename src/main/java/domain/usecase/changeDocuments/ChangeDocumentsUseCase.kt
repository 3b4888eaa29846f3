/*
 * Callable contract for submitting updated ProfileInfoDocuments. Because it is an operator invoke,
 * an instance is called like a function.
 */
package domain.usecase.changeDocuments

import domain.models.ProfileInfoDocuments
import domain.models.ProfileInfoDocumentsResult
import util.response.ResultModel

interface ChangeDocumentsUseCase {
    suspend operator fun invoke(updatedDocumentsInfo: ProfileInfoDocuments): ResultModel<ProfileInfoDocumentsResult>
}
