/*
 * Keeps product and client data in one MutableStateFlow and exposes it read-only. Each setter
 * reads the current snapshot, copies it with one field replaced and writes it back, so observers
 * get a whole new model on each change. clear puts back the starting default.
 */
package presentation.manager

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.ProductInfoUiModel

class BrandedProductDataManagerImpl @Inject constructor() : BrandedProductDataManager {

    /**
     * Starts from ProductInfoUiModel.default, the same value that clear restores.
     */
    private val _productInfo = MutableStateFlow(ProductInfoUiModel.default)
    override val productInfo = _productInfo.asStateFlow()

    /**
     * Like the other setters, this does no suspending work; it only replaces one field of the
     * current value.
     */
    override suspend fun setRegionCode(regionCode: Int) {
        _productInfo.value = _productInfo.value.copy(regionCode = regionCode)
    }

    override suspend fun setDestinationCode(code: String) {
        _productInfo.value = _productInfo.value.copy(destinationCode = code)
    }

    override suspend fun setCategoryId(id: String) {
        _productInfo.value = _productInfo.value.copy(categoryId = id)
    }

    override suspend fun setSizes(sizeProductUiModel: List<BrandedSizeProductUiModel>) {
        _productInfo.value = _productInfo.value.copy(sizes = sizeProductUiModel)
    }

    override suspend fun setProductId(id: String) {
        _productInfo.value = _productInfo.value.copy(productId = id)
    }

    override suspend fun setClientName(name: String) {
        _productInfo.value = _productInfo.value.copy(clientName = name)
    }

    override suspend fun setClientMiddleName(middleName: String) {
        _productInfo.value = _productInfo.value.copy(clientMiddleName = middleName)
    }

    override suspend fun setClientSurname(surname: String) {
        _productInfo.value = _productInfo.value.copy(clientSurname = surname)
    }

    override suspend fun setClientPhoneNumber(phoneNumber: String) {
        // Prefixes the country code, so entering 9001234567 stores +79001234567; passing a number
        // that already has +7 would store it twice.
        _productInfo.value = _productInfo.value.copy(
            clientPhoneNumber = COUNTRY_CODE + phoneNumber
        )
    }

    override suspend fun clear() {
        _productInfo.value = ProductInfoUiModel.default
    }

}

/**
 * Prepended by setClientPhoneNumber to every stored phone number.
 */
private const val COUNTRY_CODE = "+7"
