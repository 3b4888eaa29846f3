/*
 * Picks the bottom sheet body inside an AnimatedContentScope: the category list or the sku list.
 * Both lists and their click callbacks are passed in as State objects and handed on without being
 * read here.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import kotlinx.collections.immutable.ImmutableList

import presentation.model.CheckSkuUiModel

@Composable
private fun AnimatedContentScope.SkuBottomSheetContent(
    breadcrumbTarget: Boolean,
    filterSkuEnabled: Boolean,
    categoryList: State<ImmutableList<String>>,
    onCategoryClick: (String) -> Unit,
    skuList: State<ImmutableList<CheckSkuUiModel>>,
    onSkuClick: (CheckSkuUiModel) -> Unit,
) {
    // The category list needs both flags true; if either is false, the sku list shows.
    if (breadcrumbTarget && filterSkuEnabled) {
        CategoryList(categoryList, onCategoryClick)
    } else {
        SkuList(skuList, onSkuClick)
    }
}
