/*
 * Shows a modal sheet for picking an SKU, either straight from a list or by first choosing a
 * category. All data arrives as Compose State and every user action goes out through a callback,
 * so the sheet never changes the lists, the query or the filter flag itself. `filterSkuEnabled`
 * and `filterSkuIconIsChecked` together decide the body: categories show only when both are true,
 * and the SKU list shows otherwise. Dismissing starts the hide animation and reports `false`
 * through `dialogState`.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.receipt_registration.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import presentation.model.CheckSkuUiModel
import presentation.ui.common.ReceiptIcon
import presentation.ui.common.SearchBar
import base.barcode_scanner.component.ReceiptScanIconButton
import theme.roboto

@Composable
fun SkuBottomSheet(
    dialogState: (Boolean) -> Unit,
    skuList: State<ImmutableList<CheckSkuUiModel>>,
    categoryList: State<ImmutableList<String>>,
    query: State<String>,
    filterSkuEnabled: Boolean,
    filterSkuIconIsChecked: State<Boolean>,
    onQueryChange: (String) -> Unit,
    onSkuClick: (CheckSkuUiModel) -> Unit,
    onCategoryClick: (String) -> Unit,
    onSkuFilterClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet state is kept here so that dismissal can animate the sheet closed through
    // `hide()`.
    val state = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // `hide()` is a suspend call, so it runs in the remembered scope. `dialogState(false)` runs
    // right away rather than after the animation finishes.
    ModalBottomSheet(
        onDismissRequest = { scope.launch { state.hide() }; dialogState(false) },
        modifier = modifier.padding(horizontal = 6.dp),
        sheetState = state,
        containerColor = MaterialTheme.colorScheme.tertiary,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column fills the sheet, so these fractional spacers grow with the sheet's
            // height: 1% here, then 3% and 2% further down.
            Spacer(modifier = Modifier.fillMaxHeight(0.01f))

            // The box stacks the title and the back arrow, so the title stays centred whether or
            // not the arrow is shown.
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.select_sku),
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                        lineHeight = 24.sp
                    )
                )

                // Back arrow from the SKU list to the category list
                if (filterSkuEnabled && !filterSkuIconIsChecked.value)
                    // The arrow passes `true`, which is the same value under which the content
                    // below switches to the category list.
                    ReceiptScanIconButton(
                        modifier = Modifier.align(Alignment.CenterStart),
                        onClick = { onSkuFilterClick(true) },
                        imageVector = com.example.ui_core.R.drawable.ic_arrow_left,
                        tint = MaterialTheme.colorScheme.onSurface
                    )
            }

            Spacer(modifier = Modifier.fillMaxHeight(0.03f))

            // The field shows `query.value`, so typed text appears only after the caller updates
            // `query` from `onQueryChange`.
            SearchBar(
                query = query.value,
                onQueryChange = onQueryChange,
            )

            Spacer(modifier = Modifier.fillMaxHeight(0.02f))

            // Only the flag animates the switch; a change to `filterSkuEnabled` alone swaps the
            // content without a fade. For example, enabled with the flag true shows categories,
            // enabled with it false shows SKUs and the arrow, and disabled always shows SKUs.
            AnimatedContent(
                targetState = filterSkuIconIsChecked.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = ""
            ) { isChecked ->
                if (filterSkuEnabled && isChecked) CategoryList(categoryList, onCategoryClick)
                else SkuList(skuList, onSkuClick)
            }
        }
    }
}

/**
 * Lists a fixed header row first, followed by one row per category name, and sends each tapped
 * row's text to `onCategoryClick`.
 */
@Composable
fun CategoryList(
    categories: State<ImmutableList<String>>,
    onCategoryClick: (String) -> Unit,
) {
    LazyColumn(modifier = Modifier) {
        // The header row has no explicit key. Its label, "Все", is the name the store reads as
        // all categories.
        item {
            SkuCategoryItem(
                item = stringResource(R.string.all_categories),
                onCategoryClick = onCategoryClick
            )
        }
        // Each name is its own key, so names must be unique, because a repeated key makes
        // LazyColumn fail.
        items(categories.value, key = { it }) { category ->
            SkuCategoryItem(item = category, onCategoryClick = onCategoryClick)
        }
    }
}

/**
 * The whole row is one tap target and reports its text unchanged, so the header sends its
 * localized label.
 */
@Composable
fun SkuCategoryItem(
    item: String,
    onCategoryClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp).clickable { onCategoryClick(item) },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` takes the width the icon leaves, keeping the icon at the right edge
            // while long names wrap.
            Text(
                text = item,
                modifier = Modifier.padding(end = 18.dp).weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = roboto
            )

            ReceiptIcon(
                icon = R.drawable.ic_further,
                tint = MaterialTheme.colorScheme.inverseOnSurface
            )
        }
    }
}

/**
 * Renders the SKUs in list order and hands the tapped model itself, not just its name, to
 * `onSkuClick`.
 */
@Composable
fun SkuList(
    skuItems: State<ImmutableList<CheckSkuUiModel>>,
    onSkuClick: (CheckSkuUiModel) -> Unit,
) {
    LazyColumn(modifier = Modifier) {
        // `id` must be unique across the list. Keying by it keeps each row tied to its SKU when
        // the list is filtered or reordered.
        items(skuItems.value, key = { it.id }) { sku ->
            SkuItem(item = sku, onSkuClick = onSkuClick)
        }
    }
}

@Composable
fun SkuItem(
    item: CheckSkuUiModel,
    onSkuClick: (CheckSkuUiModel) -> Unit,
) {
    // As in SkuCategoryItem, the 18dp vertical padding lies outside the touch area.
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp).clickable { onSkuClick(item) },
        contentAlignment = Alignment.TopStart
    ) {
        // This horizontal padding sits inside the clickable box, so unlike the vertical padding it
        // is part of the tap area.
        Text(
            text = item.name,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = roboto
        )
    }
}
