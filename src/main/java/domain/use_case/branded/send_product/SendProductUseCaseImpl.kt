/*
 * Sends a product by forwarding the category id, product id and SendProductDomainModel, in that
 * order, to BonusWithdrawalRepository.sendProduct.
 */
package domain.use_case.branded.send_product

import domain.model.branded.SendProductDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class SendProductUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : SendProductUseCase {
    override suspend fun invoke(
        categoryId: String,
        productId: String,
        sendProductDomainModel: SendProductDomainModel,
    ): ResultModel<Unit> =
        repository.sendProduct(categoryId, productId, sendProductDomainModel)
}
