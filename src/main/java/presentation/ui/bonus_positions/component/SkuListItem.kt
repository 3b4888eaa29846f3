/*
 * Draws one row of a lazy SKU list: the class keeps the list and a click callback, and invoke
 * looks up the item by index, shows its name in a full-width row and passes the item to the
 * callback on tap.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import presentation.model.CheckSkuUiModel
import theme.roboto

class SkuListItem(
    private val items: List<CheckSkuUiModel>,
    private val onSkuClick: (CheckSkuUiModel) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be below items.size, or this throws IndexOutOfBoundsException.
        val item = items[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 18.dp)
                .clickable { onSkuClick(item) },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = item.name,
                modifier = Modifier.padding(horizontal = 24.dp),
                fontFamily = roboto,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
