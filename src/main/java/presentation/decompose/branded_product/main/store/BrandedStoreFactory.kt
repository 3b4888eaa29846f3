/*
 * Builds the MVIKotlin store behind a screen of branded product categories. At start the
 * bootstrapper loads the categories and then keeps collecting the bonus balance. Both results
 * arrive as Actions, which the executor turns into Messages. User intents either send Messages
 * directly, rebuild the category list after a product or size click, or publish navigation Labels.
 * Only the reducer changes state, and each Message copies the state with one or a few fields
 * replaced.
 */
package presentation.decompose.branded_product.main.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.use_case.branded.get_categories.GetBrandedCategoriesUseCase
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.main.store.BrandedStore.Action
import presentation.decompose.branded_product.main.store.BrandedStore.Intent
import presentation.decompose.branded_product.main.store.BrandedStore.Label
import presentation.decompose.branded_product.main.store.BrandedStore.Message
import presentation.decompose.branded_product.main.store.BrandedStore.State
import presentation.manager.BrandedProductDataManager
import presentation.mapper.toUi
import presentation.model.branded_products.BrandedProductUiModel
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.BrandedUiModel
import presentation.model.common.BonusResultStatus
import util.response.handleResponse
import javax.inject.Inject

class BrandedStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getBrandedCategoriesUseCase: GetBrandedCategoriesUseCase,
    private val brandedProductDataManager: BrandedProductDataManager,
    private val dataStoreHelper: DataStoreHelper
) {
    /**
     * Each call builds a new store. The executor is passed as a constructor reference, so
     * storeFactory creates it together with the store.
     */
    fun create(): BrandedStore {
        return object : BrandedStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "DefaultBrandedStore",
                initialState = BrandedStore.State(),
                executorFactory = ::ExecutorImpl,
                bootstrapper = BootstrapperImpl(),
                reducer = ReducerImpl
            ) {}
    }

    /**
     * Declared inner so the executor can reach the factory's data manager and its private click
     * helpers.
     */
    inner class ExecutorImpl: CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeIntent(intent: Intent) {
            when(intent) {
                is Intent.OnProductClick -> onProductClick(state().categories, intent.product, intent.category, ::dispatch)
                is Intent.OnChangeImagePagerVisibility -> dispatch(Message.ImagePagerVisibilityChanged(intent.isShow))
                is Intent.OnClickImage -> dispatch(Message.SelectedProductImagesChanged(intent.images, intent.type))
                is Intent.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(intent.status))
                is Intent.OnOrderClick -> {
                    // launch does not suspend here, so the navigation label below is published
                    // without waiting for the category, product and size setters to finish.
                    scope.launch {
                        brandedProductDataManager.setCategoryId(intent.categoryId)
                        brandedProductDataManager.setProductId(intent.productId)
                        brandedProductDataManager.setSizes(intent.sizes)
                    }
                    publish(Label.NavigateRecipientDetails)
                }
                is Intent.OnBackClick -> publish(Label.NavigateBackStack)
                is Intent.OnClickSize -> onClickSize(state().categories, intent.size, intent.currentProduct, ::dispatch)
            }
        }

        /**
         * Actions come only from the bootstrapper, and each is forwarded unchanged as the matching
         * Message.
         */
        override fun executeAction(action: Action) {
            when(action) {
                is Action.OnChangeBalance -> dispatch(Message.BalanceChanged(action.balance))
                is Action.OnChangeCategories -> dispatch(Message.CategoriesChanged(action.categories))
                is Action.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(action.status))
            }
        }
    }

    private object ReducerImpl: Reducer<State, Message> {
        override fun State.reduce(msg: Message): State {
            // SelectedProductImagesChanged also sets isImagePagerVisibility to true, so choosing
            // images always opens the pager.
            return when(msg) {
                is Message.BalanceChanged -> copy(balance = msg.balance)
                is Message.CategoriesChanged -> copy(categories = msg.categories.toPersistentList())
                is Message.ImagePagerVisibilityChanged -> copy(isImagePagerVisibility = msg.isShow)
                is Message.ResultStatusChanged -> copy(resultStatus = msg.status)
                is Message.SelectedProductImagesChanged -> copy(
                    selectedProductImages = msg.images.toPersistentList(),
                    selectedCategoryType = msg.type,
                    isImagePagerVisibility = true
                )
            }
        }
    }

    /**
     * Finds the clicked category in the current state by equality. If no category equals
     * clickedCategory, the list is dispatched unchanged.
     */
    private fun onProductClick(
        categories: List<BrandedUiModel>,
        clickedProduct: BrandedProductUiModel,
        clickedCategory: BrandedUiModel,
        dispatch: (Message) -> Unit
    ) {
        val updatedCategories = categories.map { category ->
            if(category != clickedCategory) {
                return@map category
            }
            // Both arguments read the category's old selectedProduct. Clicking the already
            // selected product gives the default product with isOpenedProduct false. Clicking any other
            // product selects it with isOpenedProduct true.
            category.copy(
                selectedProduct = category.updatedProduct(clickedProduct),
                isOpenedProduct = category.selectedProduct != clickedProduct
            )
        }
        // The whole rebuilt list is sent, and the reducer stores it as a persistent list.
        dispatch(Message.CategoriesChanged(updatedCategories))
    }

    // Clicking the already selected product resets the selection to the default product
    private fun BrandedUiModel.updatedProduct(clickedProduct: BrandedProductUiModel): BrandedProductUiModel {
        // The inner return leaves the function directly with the default product, bypassing the if
        // expression's value.
        return if(selectedProduct == clickedProduct) {
            return BrandedProductUiModel.default
        } else {
            clickedProduct
        }
    }

    /**
     * Only the selected product of the category equal to currentProduct gets new sizes. Every
     * other category is kept as it is.
     */
    private fun onClickSize(
        categories: List<BrandedUiModel>,
        selectedSize: BrandedSizeProductUiModel,
        currentProduct: BrandedUiModel,
        dispatch: (Message) -> Unit
    ) {
        val updatedCategories = categories.map { category ->
            if(category != currentProduct) category
            else category.copy(
                selectedProduct = category.selectedProduct.copy(
                    sizes = updatedProductSize(category.selectedProduct.sizes, selectedSize).toPersistentList()
                )
            )
        }
        dispatch(Message.CategoriesChanged(updatedCategories))
    }

    /**
     * Makes the clicked size the only selected one. For sizes S, M and L with M clicked, the
     * result has selected false, true, false. If no size equals clickedSize, every size ends up
     * unselected.
     */
    private fun updatedProductSize(
        sizes: List<BrandedSizeProductUiModel>,
        clickedSize: BrandedSizeProductUiModel
    ): List<BrandedSizeProductUiModel> {
        return sizes.map { size ->
            if(size == clickedSize) size.copy(selected = true)
            else size.copy(selected = false)
        }
    }

    inner class BootstrapperImpl: CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // fetchAllCategories finishes before collection starts, so balance updates begin only
            // after the category request has succeeded or failed. The collect call then suspends
            // for as long as the flow keeps emitting.
            scope.launch {
                fetchAllCategories(::dispatch)
                dataStoreHelper.getAvailableBonus().collect {
                    dispatch(Action.OnChangeBalance(it.toInt()))
                }
            }
        }
    }

    /**
     * The dispatch passed in is the bootstrapper's own, so results travel as Actions through
     * executeAction before reaching the reducer.
     */
    private suspend fun fetchAllCategories(dispatch: (Action) -> Unit) {
        // Loading is reported before the request, and it is then replaced by Default on success or
        // by Error carrying the failure.
        dispatch(Action.OnChangeResultStatus(BonusResultStatus.Loading))
        // On success, Default is dispatched before the mapped categories, so the status leaves
        // Loading one step before the list arrives.
        getBrandedCategoriesUseCase().handleResponse(
            onSuccess = { categories ->
                dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                dispatch(Action.OnChangeCategories(categories.map { it.toUi() }))
            },
            onError = {
                dispatch(Action.OnChangeResultStatus(BonusResultStatus.Error(it)))
            }
        )
    }
}
