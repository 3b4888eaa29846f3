/*
 * Implements BrandedProductsComponent by turning each UI callback into a BrandedStore intent and
 * turning store labels back into navigation calls. The store is obtained through the instance
 * keeper and its state is exposed as a StateFlow. A coroutine started in init collects the labels.
 * Data therefore flows from UI to intent to store to state, and navigation flows from store to
 * label to the injected lambda.
 */
package presentation.decompose.branded_product.main.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.main.store.BrandedStore
import presentation.decompose.branded_product.main.store.BrandedStoreFactory
import presentation.model.branded_products.BrandedProductUiModel
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.BrandedUiModel
import presentation.model.common.BonusResultStatus
import util.componentScope

class DefaultBrandedProductsComponent @AssistedInject internal constructor(
    private val brandedStore: BrandedStoreFactory,
    @Assisted("navigateRecipientDetails") private val navigateRecipientDetails: () -> Unit,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : BrandedProductsComponent,
    ComponentContext by componentContext {

    /**
     * getStore keeps the store in the InstanceKeeper, so a retained component context reuses the
     * same store instead of calling create() again, for example after a configuration change.
     */
    private val store = instanceKeeper.getStore { brandedStore.create() }

    private val scope = componentScope()

    override val state: StateFlow<BrandedStore.State> = store.stateFlow

    /**
     * Labels are one-off events rather than state, so they are collected here and mapped onto the
     * injected callbacks. The collector runs in componentScope and lasts only as long as that
     * scope.
     */
    init {
        scope.launch {
            store.labels.collect {
                when (it) {
                    BrandedStore.Label.NavigateBackStack -> navigateBackStack()
                    BrandedStore.Label.NavigateRecipientDetails -> navigateRecipientDetails()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(BrandedStore.Intent.OnBackClick)
    }

    /**
     * Closing the dialog is expressed as resetting the result status to BonusResultStatus.Default
     * rather than as a separate intent.
     */
    override fun onDismissDialog() {
        store.accept(BrandedStore.Intent.OnChangeResultStatus(BonusResultStatus.Default))
    }

    override fun onOrderClick(
        categoryId: String,
        productId: String,
        sizes: List<BrandedSizeProductUiModel>
    ) {
        store.accept(BrandedStore.Intent.OnOrderClick(categoryId, productId, sizes))
    }

    override fun onClickImage(images: List<String>, type: Int) {
        store.accept(BrandedStore.Intent.OnClickImage(images, type))
    }

    override fun onClickSize(size: BrandedSizeProductUiModel, currentProduct: BrandedUiModel) {
        store.accept(BrandedStore.Intent.OnClickSize(size, currentProduct))
    }

    override fun onChangeImagePagerVisibility(isShow: Boolean) {
        store.accept(BrandedStore.Intent.OnChangeImagePagerVisibility(isShow))
    }

    override fun onProductClick(product: BrandedProductUiModel, category: BrandedUiModel) {
        store.accept(BrandedStore.Intent.OnProductClick(product, category))
    }

    @AssistedFactory
    interface Factory : BrandedProductsComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateRecipientDetails") navigateRecipientDetails: () -> Unit,
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultBrandedProductsComponent
    }
}
