/*
 * Declares a suspending send of a product, identified by category and product ids, that returns
 * ResultModel<Unit>.
 */
package domain.use_case.branded.send_product

import domain.model.branded.SendProductDomainModel
import util.response.ResultModel

interface SendProductUseCase {
    suspend operator fun invoke(
        categoryId: String,
        productId: String,
        sendProductDomainModel: SendProductDomainModel,
    ): ResultModel<Unit>
}
