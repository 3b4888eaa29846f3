/*
 * Defines the contract for the branded products screen. The UI observes a BrandedStore.State flow
 * and reports user actions through the callbacks. The Factory builds an instance from two
 * navigation callbacks and a Decompose ComponentContext.
 */
package presentation.decompose.branded_product.main.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.branded_product.main.store.BrandedStore
import presentation.model.branded_products.BrandedProductUiModel
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.BrandedUiModel

interface BrandedProductsComponent {
    val state: StateFlow<BrandedStore.State>
    fun onBackClick()
    fun onDismissDialog()
    fun onOrderClick(categoryId: String, productId: String, sizes: List<BrandedSizeProductUiModel>)
    fun onClickImage(images: List<String>, type: Int)
    fun onClickSize(size: BrandedSizeProductUiModel, currentProduct: BrandedUiModel)
    fun onChangeImagePagerVisibility(isShow: Boolean)
    fun onProductClick(product: BrandedProductUiModel, category: BrandedUiModel)

    /**
     * Navigation is passed in as plain lambdas, so an implementation can trigger screen changes
     * without holding a reference to the navigator.
     */
    fun interface Factory {
        operator fun invoke(
            navigateRecipientDetails: () -> Unit,
            navigateBackStack: () -> Unit,
            componentContext: ComponentContext
        ): BrandedProductsComponent
    }
}
