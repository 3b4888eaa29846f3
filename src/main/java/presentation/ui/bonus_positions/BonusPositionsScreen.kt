/*
 * Draws the bonus positions screen from the state that the BonusPositionsComponent exposes. The
 * screen keeps no data of its own. Each tap, typed value and dismissal is passed on to a component
 * method, and the component sends back a new state that redraws the screen. The scrolling list
 * shows the check details, one row per check item, the total and the send button. The result
 * dialog, the SKU bottom sheet and the prediction animation are drawn after the main layout, and
 * each one appears only when its state value allows it.
 */
package presentation.ui.bonus_positions

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R
import presentation.decompose.bonus_positions.component.BonusPositionsComponent
import presentation.ui.bonus_positions.component.CheckBonusPositionsInfoBlock
import presentation.ui.bonus_positions.component.CheckBonusPositionsItem
import presentation.ui.bonus_positions.component.CheckTotalPriceBlock
import presentation.ui.bonus_positions.component.SkuBottomSheet
import presentation.ui.bonus_positions.component.animation.AnimatedSKUSelectionScreen
import presentation.ui.common.ReceiptButton
import presentation.ui.common.ReceiptProcessingResultStatus
import presentation.ui.common.TopBarContainer

@Composable
fun BonusPositionsScreen(
    component: BonusPositionsComponent,
    modifier: Modifier = Modifier
) {

    // Collecting the flow here means every change in the component's state recomposes the screen,
    // so everything below reads the same latest snapshot.
    val uiState by component.state.collectAsState()

    // This is remembered without keys, so one lambda holds the component from the first
    // composition across all recompositions. It opens the sheet first and then stores which row
    // the sheet is for.
    val onItemClick: (Int) -> Unit = remember {
        { index ->
            component.onSKUBottomSheetToggle(true)
            component.onSelectedCheckIndexChange(index)
        }
    }

    // The system bar insets are applied here, so the content stays clear of the status and
    // navigation bars.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .padding(vertical = 12.dp)
        ) {
            TopBarContainer(
                text = stringResource(R.string.bonus_positions),
                onClick = component::onNavigateBackClick,
                modifier = Modifier.padding(horizontal = 2.dp)
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The low-stiffness spring makes the list grow and shrink slowly when rows appear or
            // disappear.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().animateContentSize(spring(stiffness = 100f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    CheckBonusPositionsInfoBlock(
                        fn = uiState.check.fn,
                        fd = uiState.check.fd,
                        fp = uiState.check.fp,
                        date = uiState.check.date,
                        time = uiState.check.time,
                    )
                }
                // Keying by item.id keeps each row's Compose state with its item. The component
                // gets the row's position instead, so tapping serial field 1 in the third row
                // calls onSerialNumberClick(checkIndex = 2, serialNumberIndex = 1).
                itemsIndexed(uiState.checkItems,
                    key = { _, item -> item.id }) { index, checkItem ->
                    CheckBonusPositionsItem(
                        check = checkItem,
                        onItemClick = remember(index) { { onItemClick.invoke(index) } },
                        onSerialNumberClick = { component.onSerialNumberClick(checkIndex = index, serialNumberIndex = it) },
                        onSerialNumberValueChange = { value, skuIndex -> component.onSerialNumberValueChange(value = value, checkIndex = index, serialNumberIndex = skuIndex) }
                    )
                }
                item {
                    // This is true if at least one item either needs no serial or has every serial
                    // string filled in. A single item with no serial makes it true, whatever the
                    // other items hold.
                    val isReady = uiState.checkItems.any { it.selectedSku.needSerial.not().or(it.serialNumbers.all { it.isNotEmpty() }) }
                    CheckTotalPriceBlock(
                        totalPrice = rememberUpdatedState(uiState.check.sum),
                        isSelectedBonusAmount = rememberUpdatedState(isReady),
                    )
                }

                // Button Container
                item {
                    // The button uses a different rule. An item that needs a serial and has
                    // isSerialNumberExists set never counts as ready, even with every field filled
                    // in. For example, one such item alone leaves the button disabled.
                    val isReady = uiState.checkItems.any { item ->
                        when {
                            item.selectedSku.needSerial.not() -> true
                            item.isSerialNumberExists -> false
                            else -> item.serialNumbers.all { it.isNotEmpty() }
                        }
                    }
                    // The check's uuid is passed to onSendClick, so the component knows which
                    // check to send.
                    ReceiptButton(
                        text = stringResource(R.string.ready),
                        onClick = { component.onSendClick(uiState.check.uuid) },
                        isEnabled = rememberUpdatedState(isReady)
                    )
                }
            }
        }
    }

    // Dialog
    ReceiptProcessingResultStatus(
        resultStatus = rememberUpdatedState(uiState.resultStatus),
        dialogCallback = component::onDismissDialog,
        isBonusPosition = true
    )

    // SKU bottom sheet
    if (uiState.isSkuBottomSheetVisible) {
        // filterSkuEnabled is true only when every searchable SKU has a non-empty category, and it
        // is also true for an empty list. The sheet gets the toggle so it can close itself.
        SkuBottomSheet(
            dialogState = component::onSKUBottomSheetToggle,
            skuList = rememberUpdatedState(uiState.filteredSkuList),
            categoryList = rememberUpdatedState(uiState.filteredSkuCategories),
            query = rememberUpdatedState(uiState.query),
            filterSkuEnabled = uiState.check.searchListSku.all { it.category.isNotEmpty() },
            filterSkuIconIsChecked = rememberUpdatedState(uiState.filterSkuIconIsChecked),
            onQueryChange = component::onQueryChange,
            onSkuClick = component::onSkuClick,
            onCategoryClick = component::onCategoryClick,
            onSkuFilterClick = component::onSkuFilterClick
        )
    }

    // Checking isNotEmpty makes sure there is a first item whose name the animation can show.
    if (uiState.isAnimationPredictionVisible && uiState.checkItems.isNotEmpty()) {
        // This adds a black layer at 80% alpha over the screen, behind the animation.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))) {
            // If the first item's name is null, the safe call and orEmpty pass an empty string
            // instead.
            val firstCheckitem = uiState.checkItems.firstOrNull()
            AnimatedSKUSelectionScreen(
                name = firstCheckitem?.name.orEmpty(),
                onClose = component::onCloseAnimationPrediction,
            )
        }
    }
}
