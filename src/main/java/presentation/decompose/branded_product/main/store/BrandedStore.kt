/*
 * Defines the MVIKotlin store contract for the branded products screen. The UI sends Intents,
 * reads a single immutable State and receives one-off Labels for navigation. Message and Action
 * are further sealed types defined here, and each of their payloads has the same type as a State
 * field: balance, categories, images with a type, pager visibility or result status. Initially
 * State has a zero balance, empty persistent lists, category type 1, a hidden image pager and the
 * Default result status.
 */
package presentation.decompose.branded_product.main.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import presentation.model.branded_products.BrandedProductUiModel
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.BrandedUiModel
import presentation.model.common.BonusResultStatus

interface BrandedStore :
    Store<BrandedStore.Intent, BrandedStore.State, BrandedStore.Label> {

    sealed interface Intent {
        /**
         * The size arrives together with the product model it was picked from.
         */
        data class OnClickSize(val size: BrandedSizeProductUiModel, val currentProduct: BrandedUiModel) : Intent
        data class OnClickImage(val images: List<String>, val type: Int) : Intent
        data class OnChangeResultStatus(val status: BonusResultStatus) : Intent
        data class OnChangeImagePagerVisibility(val isShow: Boolean) : Intent
        data class OnProductClick(val product: BrandedProductUiModel, val category: BrandedUiModel) : Intent
        /**
         * An order is identified by category and product id strings rather than model objects,
         * along with the list of sizes.
         */
        data class OnOrderClick(
            val categoryId: String,
            val productId: String,
            val sizes: List<BrandedSizeProductUiModel>,
        ) : Intent
        data object OnBackClick : Intent
    }

    /**
     * Unlike State, Labels are emitted as events and are not kept after they are delivered.
     */
    sealed interface Label {
        data object NavigateBackStack : Label
        data object NavigateRecipientDetails : Label
    }

    sealed interface Message {
        data class BalanceChanged(val balance: Int) : Message
        data class ImagePagerVisibilityChanged(val isShow: Boolean) : Message
        data class CategoriesChanged(val categories: List<BrandedUiModel>) : Message
        data class SelectedProductImagesChanged(val images: List<String>, val type: Int) : Message
        data class ResultStatusChanged(val status: BonusResultStatus) : Message
    }

    sealed interface Action {
        data class OnChangeBalance(
            val balance: Int,
        ) : Action

        data class OnChangeCategories(
            val categories: List<BrandedUiModel>,
        ) : Action

        data class OnChangeResultStatus(
            val status: BonusResultStatus,
        ) : Action
    }

    /**
     * Collection fields are ImmutableList, so anything that reads State cannot change the lists in
     * place.
     */
    data class State(
        val balance: Int = 0,
        val categories: ImmutableList<BrandedUiModel> = persistentListOf(),
        val selectedProductImages: ImmutableList<String> = persistentListOf(),
        val selectedCategoryType: Int = 1,
        val isImagePagerVisibility: Boolean = false,
        val resultStatus: BonusResultStatus = BonusResultStatus.Default,
    )
}
