package presentation.ui.bonus_positions.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Leading "all categories" entry of the category list.
@Composable
private fun LazyItemScope.SkuAllCategoryItem(
    onCategoryClick: (String) -> Unit
) {
    // Reuses the ordinary category item, with a fixed label in place of a category.
    SkuCategoryItem("Все", onCategoryClick)
}
