/*
 * Declares a suspend contract that requests a code for a new email address.
 */
package domain.usecase.send_email

import domain.models.code.CodeResult
import util.response.ResultModel

interface SendEmailUseCase {
    suspend operator fun invoke(newEmail: String): ResultModel<CodeResult>
}
