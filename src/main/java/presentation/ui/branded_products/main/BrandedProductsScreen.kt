/*
 * Renders a branded products screen from the component's state, with one horizontal carousel of
 * cards per category and, below each carousel, an expandable details panel for that category's
 * selected product. BrandedProductsComponent owns all screen state, and this composable only reads
 * the latest snapshot and forwards user actions such as back, product tap, order, image tap, size
 * choice and dialog dismissal as calls on the component. The component answers each call with a
 * new state, which drives the panels, the image pager dialog and the result status shown over the
 * content.
 */
package presentation.ui.branded_products.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.example.bonus_withdrawal.R

import kotlinx.coroutines.launch

import presentation.decompose.branded_product.main.component.BrandedProductsComponent
import presentation.model.branded_products.BrandedProductUiModel
import presentation.ui.branded_products.main.components.BrandedCategoriesItem
import presentation.ui.branded_products.main.components.BrandedProductItem
import presentation.ui.branded_products.main.components.ImagePagerDialog
import presentation.ui.branded_products.main.components.ProductRootContainer
import presentation.ui.common.BalanceContainer
import presentation.ui.common.BonusProcessingResultStatus
import presentation.ui.common.TopBarContainer

@Composable
fun BrandedProductsScreen(
    component: BrandedProductsComponent,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes the screen on every new state the component emits, and each
    // section below reads from this one snapshot.
    val uiState by component.state.collectAsState()
    // The scrolling column and the auto-scroll effect below must use this same instance, or the
    // effect would move a state that no layout is attached to.
    val scrollState = rememberScrollState()
    // The scope is bound to this composition, so coroutines launched in it are cancelled only when
    // the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBarContainer(
                text = stringResource(R.string.branded_products),
                onClick = component::onBackClick
            )
            // fillMaxHeight(0.02f) takes 2% of the available height, for example 16dp when 800dp
            // is available.
            Spacer(Modifier.fillMaxHeight(0.02f))
            // rememberUpdatedState wraps the balance text in a State that is refreshed on every
            // recomposition, so BalanceContainer always reads the current balance.
            BalanceContainer(
                modifier = Modifier.padding(bottom = 6.dp),
                bonusText = rememberUpdatedState(uiState.balance.toString()),
                contentInCenter = true
            )
            // animateContentSize with spring stiffness 300 smooths the height change when a
            // details panel expands or collapses inside this scrolling column.
            Column(
                modifier = Modifier
                    .animateContentSize(animationSpec = spring(stiffness = 300f))
                    .fillMaxSize()
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Each category gets its own carousel state, starting at item 0. The itemCount
                // lambda reads products.size lazily, so the carousel follows changes in the
                // product count.
                uiState.categories.forEachIndexed { index, category ->
                    val carouselState = rememberCarouselState(initialItem = 0, itemCount = {
                        category.products.size
                    })
                    // Items are laid out at about 180dp wide in a 240dp-high strip, and i runs
                    // over the indices of category.products.
                    HorizontalMultiBrowseCarousel(
                        state = carouselState,
                        preferredItemWidth = 180.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(240.dp),
                        itemSpacing = 8.dp
                    ) { i ->

                        val product = category.products[i]

                        // Category entries get no onClick. Both branches use the first image URL,
                        // or an empty string when the images list is empty.
                        if (product.isCategory) {
                            BrandedCategoriesItem(
                                url = product.images.firstOrNull().orEmpty(),
                                name = product.name,
                                type = category.type,
                                modifier = Modifier.padding(vertical = 16.dp)
                                    .maskClip(MaterialTheme.shapes.extraLarge)
                                    .maskBorder(
                                        border = BorderStroke(
                                            width = 1.dp,
                                            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3F)
                                        ),
                                        shape = MaterialTheme.shapes.extraLarge
                                    )
                            )
                        } else {
                            // The tap passes both the product and its category, so the component
                            // can tell which category's selectedProduct to change.
                            BrandedProductItem(
                                url = product.images.firstOrNull().orEmpty(),
                                type = category.type,
                                onClick = {
                                    component.onProductClick(
                                        product = product,
                                        category = category
                                    )
                                },
                                modifier = Modifier.padding(vertical = 16.dp)
                                    .maskClip(
                                        MaterialTheme.shapes.extraLarge
                                    )
                                    .maskBorder(
                                        border = BorderStroke(
                                            width = 1.dp,
                                            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3F)
                                        ),
                                        shape = MaterialTheme.shapes.extraLarge
                                    )
                            )
                        }
                    }
                    // The effect is keyed on isOpenedProduct, so it runs again each time that flag
                    // changes. Nothing scrolls while the selected product is still the default
                    // placeholder.
                    if (index == uiState.categories.lastIndex) {
                        // Scroll down so the opened product details become visible
                        LaunchedEffect(key1 = category.isOpenedProduct) {
                            if (category.selectedProduct != BrandedProductUiModel.default) {
                                // Launching in the screen's scope rather than the effect's own
                                // scope keeps a running scroll from being cancelled when the
                                // effect key changes again.
                                coroutineScope.launch {
                                    // 2500 pixels is a large fixed distance. The scroll stops at
                                    // the end of the content, so in practice it brings the bottom
                                    // panel into view.
                                    scrollState.animateScrollBy(2500f)
                                }
                            }
                        }
                    }
                    // The panel is visible whenever selectedProduct differs from
                    // BrandedProductUiModel.default. It fades in while expanding vertically, and
                    // fades out while shrinking.
                    AnimatedVisibility(
                        visible = category.selectedProduct != BrandedProductUiModel.default,
                        enter = fadeIn().plus(expandVertically()),
                        exit = fadeOut().plus(shrinkVertically())
                    ) {
                        // The order callback reads categoryId, id and sizes from the selected
                        // product at click time. Image taps carry the category's type, size taps
                        // pass the whole category, and the balance comes from the same state
                        // snapshot.
                        ProductRootContainer(
                            onClick = {
                                component.onOrderClick(
                                    category.selectedProduct.categoryId,
                                    category.selectedProduct.id,
                                    category.selectedProduct.sizes
                                )
                            },
                            onClickImage = {
                                component.onClickImage(
                                    it,
                                    category.type
                                )
                            },
                            product = category.selectedProduct,
                            onClickSize = {
                                component.onClickSize(
                                    it,
                                    category
                                )
                            },
                            type = category.type,
                            balance = uiState.balance
                        )
                    }
                }
                Spacer(Modifier.height(2.dp))
            }
        }
    }

    // The dialog is composed outside the Box and stays open only while the flag is true. Closing
    // it asks the component to clear the flag, and the next state removes the dialog.
    if (uiState.isImagePagerVisibility) {
        ImagePagerDialog(
            images = uiState.selectedProductImages,
            onCloseClick = { component.onChangeImagePagerVisibility(false) },
            type = uiState.selectedCategoryType
        )
    }

    // This call is composed on every recomposition. The status is wrapped in an updated State, and
    // dismissing its dialog is forwarded to onDismissDialog.
    BonusProcessingResultStatus(
        resultStatus = rememberUpdatedState(uiState.resultStatus),
        dialogCallback = component::onDismissDialog
    )
}
