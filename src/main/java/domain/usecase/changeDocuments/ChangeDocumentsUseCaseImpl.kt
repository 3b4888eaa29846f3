/*
 * Forwards the updated documents info to ProfileInfoRepository.setDocumentsInfo and returns that
 * ResultModel after rebuilding it through a private extension. The call suspends until the
 * repository answers, and nothing here checks or alters the input.
 */
package domain.usecase.changeDocuments

import domain.models.ProfileInfoDocuments
import domain.models.ProfileInfoDocumentsResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class ChangeDocumentsUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository,
) : ChangeDocumentsUseCase {
    override suspend fun invoke(updatedDocumentsInfo: ProfileInfoDocuments)
            : ResultModel<ProfileInfoDocumentsResult> = repository.setDocumentsInfo(updatedDocumentsInfo).toDocumentsProfileInfoResult()

    /**
     * Copies status, data and errorThrowable by name into a fresh ResultModel, so a repository
     * failure reaches the caller with the same throwable.
     */
    private fun ResultModel<ProfileInfoDocumentsResult>.toDocumentsProfileInfoResult()
            : ResultModel<ProfileInfoDocumentsResult> = ResultModel(
        status = status,
        data = data,
        errorThrowable = errorThrowable,
    )
}
