/*
 * Declares check registration from a scan model as a named method rather than an invoke operator.
 */
package domain.use_case.check_registration

import domain.model.register.CheckRegResultDomainModel
import domain.model.register.CheckScanDomainModel
import util.response.ResultModel

interface CheckRegistrationUseCase {
    suspend fun checkRegistration(
        checkScanDomainModel: CheckScanDomainModel,
    ): ResultModel<CheckRegResultDomainModel>
}
