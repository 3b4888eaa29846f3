/*
 * Renders the category at the given index through SkuCategoryItem and passes the click callback on
 * unchanged; index must lie within items.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SkuCategoryListItem(
    index: Int,
    items: List<String>,
    onCategoryClick: (String) -> Unit,
) {
    SkuCategoryItem(items[index], onCategoryClick)
}
