/*
 * Callable contract that takes no arguments and returns a ResultModel of ResultFaq.
 */
package domain.usecase.faq

import domain.models.ResultFaq
import util.response.ResultModel

interface FaqUseCase {
    suspend operator fun invoke(): ResultModel<ResultFaq>
}
