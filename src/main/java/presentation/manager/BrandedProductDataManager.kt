/*
 * Contract for a shared holder of one ProductInfoUiModel. The model is built up field by field
 * through suspend setters, observed through a StateFlow and reset with clear.
 */
package presentation.manager

import kotlinx.coroutines.flow.StateFlow
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.ProductInfoUiModel

interface BrandedProductDataManager {
    val productInfo: StateFlow<ProductInfoUiModel>
    suspend fun setRegionCode(regionCode: Int)
    suspend fun setDestinationCode(code: String)
    suspend fun setCategoryId(id: String)
    suspend fun setSizes(sizeProductUiModel: List<BrandedSizeProductUiModel>)
    suspend fun setProductId(id: String)
    suspend fun setClientName(name: String)
    suspend fun setClientMiddleName(middleName: String)
    suspend fun setClientSurname(surname: String)
    suspend fun setClientPhoneNumber(phoneNumber: String)
    /**
     * In the implementation shown, this resets every field at once by going back to the default
     * model.
     */
    suspend fun clear()
}
