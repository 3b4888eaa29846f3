/*
 * Renders the trading-point registration step from the component's state flow and forwards every
 * user action back to the component. A card opens the picker only while the screen state is
 * Loaded. The next button stays disabled until the state reports a selection. A spinner overlays
 * the content while Loading, and a searchable bottom sheet shows whenever the state's
 * showBottomSheet flag is set. The screen holds no state of its own; it only reads state and calls
 * component methods.
 */
package presentation.ui.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.example.auth.R

import presentation.decompose.registration.trading_point.component.TradingPointComponent
import presentation.decompose.registration.trading_point.store.TradingPointStore
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthCard
import presentation.ui.components.AuthMainBox
import presentation.ui.components.ValuePickerBottomSheet

import theme.surfContainerLowLight

@Composable
fun TradingPointScreen(
    modifier: Modifier = Modifier,
    component: TradingPointComponent
) {

    // Collecting the flow as Compose state makes every new store state recompose the screen, so
    // the guards below always see the latest screenState.
    val state by component.state.collectAsState()
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        AuthMainBox(
            modifier = modifier,
            onBackClick = component::onBackClick
        ) {

            AuthCard(
                modifier = modifier.height(56.dp),
                showBorder = true,
                // The picker can only be opened once the trading points are loaded
                onClick = {
                    if (state.screenState == TradingPointStore.State.TradingPointScreenState.Loaded) {
                        component.onChooseTradePointClick()
                    }
                },
                content = {
                    Text(
                        text = stringResource(R.string.trading_point),
                        modifier = modifier.clickable {
                            // The label repeats the card's Loaded guard, so a tap on the text
                            // behaves the same as a tap on the surrounding card.
                            if (state.screenState == TradingPointStore.State.TradingPointScreenState.Loaded) {
                                component.onChooseTradePointClick()
                            }
                        }
                    )
                }
            )

            Spacer(modifier = Modifier.height(18.dp))

            // Gating on tradingPointSelected keeps onNextClick unreachable until an option has
            // been picked.
            AuthButton(
                text = "Далее",
                onClick = { component.onNextClick() },
                isEnabled = state.tradingPointSelected
            )

        }

        // Declared after AuthMainBox inside the same Box, so the spinner is drawn on top of the
        // form, centred.
        if (state.screenState == TradingPointStore.State.TradingPointScreenState.Loading) {
            CircularProgressIndicator(modifier = modifier.align(Alignment.Center), color = surfContainerLowLight)
        }

        if (state.showBottomSheet) {

            // Dismissal goes to the same handler used to open the picker, so how the sheet closes
            // depends on how the component treats that repeated call.
            ValuePickerBottomSheet(
                searchText = state.searchText,
                headerText = stringResource(R.string.trading_point),
                onDismissRequest = component::onChooseTradePointClick,
                onSearchTextChange = component::onSearchTextChange,
                optionsList = state.bottomSheetPickerOptionList,
                onOptionClick = component::onTradingPointSelected
            )

        }

    }
}
