/*
 * Shows a modal bottom sheet where the user picks a certificate denomination and then confirms it.
 * The caller owns all state: it supplies the price list as a State and receives each tapped price
 * through onPriceClick. Any change to the selected flags must come from the caller, because this
 * sheet only reads them to color the buttons and to enable the confirm button. Dismissal and
 * confirmation are both passed upward through callbacks.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import presentation.model.certificate.CertificatePriceUiModel
import presentation.ui.common.BonusButton
import com.example.bonus_withdrawal.R

/**
 * dialogState(false) is the only value this composable ever sends through dialogState, and it does
 * so when the sheet is dismissed.
 */
@Composable
fun DenominationBottomSheet(
    dialogState: (Boolean) -> Unit,
    prices: State<List<CertificatePriceUiModel>>,
    onPriceClick: (CertificatePriceUiModel) -> Unit,
    onSelectedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val sheetState = rememberModalBottomSheetState()
    // The coroutine scope is needed because sheetState.hide() is a suspend function and cannot run
    // directly inside the dismiss callback.
    val scope = rememberCoroutineScope()
    val containerColor = MaterialTheme.colorScheme.tertiary
    // On dismiss, the hide animation is launched and the caller is told the sheet is closed at
    // once, without waiting for the animation to finish.
    ModalBottomSheet(
        modifier = modifier.padding(horizontal = 6.dp),
        onDismissRequest = {
            scope.launch { sheetState.hide() }
            dialogState(false)
        },
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp)
            ) {
                // All prices sit in one lazy item, so the whole wrapped FlowRow scrolls as a
                // single block.
                LazyColumn {
                    item {
                        FlowRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                            // Reading prices.value here makes this content recompose whenever the
                            // caller replaces the list.
                            prices.value.forEach { item ->
                                val price = item.price.toInt().toString()
                                // Selected and unselected buttons swap roles: a selected button
                                // uses the secondary container with primary text, and an
                                // unselected one uses the primary container with onPrimary text.
                                BonusButton(
                                    containerColor = if (item.selected)
                                        MaterialTheme.colorScheme.secondary
                                    else
                                        MaterialTheme.colorScheme.primary,
                                    contentColor = if (item.selected)
                                        MaterialTheme.colorScheme.primary
                                    else
                                        MaterialTheme.colorScheme.onPrimary,
                                    text = price,
                                    onClick = { onPriceClick(item) },
                                    modifier = Modifier.padding(4.dp)
                                )
                            }
                        }
                    }
                }
                // Leaves a gap of 2% of the available height between the price grid and the
                // confirm button.
                Spacer(Modifier.fillMaxHeight(0.02f))
                // The confirm button is enabled only once a denomination is selected
                val selected = prices.value.any { it.selected }
                // rememberUpdatedState hands BonusButton a State that holds the latest value of
                // selected after each recomposition.
                BonusButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.select),
                    onClick = onSelectedClick,
                    isEnabled = rememberUpdatedState(selected)
                )
            }
        }
    )
}
