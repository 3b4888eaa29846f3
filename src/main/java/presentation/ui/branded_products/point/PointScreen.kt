/*
 * Compose screen for choosing a pickup point, driven entirely by the state of a PointComponent.
 * Typed text in the search field goes to the component, and the resulting query and point list
 * decide whether a hint, an empty message or the list rows appear. Tapping a row selects the point
 * and then opens an info bottom sheet, and a result dialog is shown from the state's result
 * status. On first composition the city id string is converted to an Int and sent to the
 * component.
 */
package presentation.ui.branded_products.point

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import presentation.decompose.branded_product.point.component.PointComponent
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.ui.branded_products.point.components.DeliveryPointItem
import presentation.ui.branded_products.point.components.PointInfoBottomSheet
import presentation.ui.common.BonusProcessingResultStatus
import presentation.ui.common.EmptyBrandedPoints
import presentation.ui.common.SearchView
import presentation.ui.common.TopBarContainer

@Composable
fun PointScreen(
    component: PointComponent,
    selectedCityId: String,
    modifier: Modifier = Modifier
) {
    // Collecting the flow as state makes every emission of the component trigger a recomposition
    // of this screen.
    val state by component.state.collectAsState()

    // The lambda is remembered without keys, so each row gets the same callback instance, bound to
    // the component from first composition.
    val onPointClick: (DeliveryPointUiModel) -> Unit = remember {
        { item: DeliveryPointUiModel ->
            component.onPointClick(item)
            // The point is selected before the sheet is shown, so the sheet reads the new
            // selectedPoint from state.
            component.onChangePointInfoVisibility(true)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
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
                text = stringResource(R.string.pick_up_point),
                onClick = component::onBackClick
            )

            // The gap is two percent of the column's available height, not a fixed size.
            Spacer(modifier = Modifier.fillMaxHeight(0.02f))

            SearchView(
                query = state.query,
                onQueryChange = component::onQueryChange,
                placeholder = stringResource(R.string.search_address)
            )

            // Queries shorter than three characters show a hint instead of results
            if (state.query.length >= 3 && state.points.isEmpty()) {
                // With a query of "abc" and no matching points, this message shows, whereas "ab"
                // shows only the hint below.
                EmptyBrandedPoints(text = stringResource(R.string.empty_content))
            }
            if (state.query.length < 3) {
                EmptyBrandedPoints(text = stringResource(R.string.empty_branded_content))
            }
            Spacer(modifier = Modifier.height(24.dp))

            // The list still renders under either message, and the spring animates its height as
            // results grow or shrink.
            LazyColumn(
                modifier = Modifier.animateContentSize(spring(stiffness = 300f))
            ) {
                items(
                    items = state.points,
                    key = { item -> item.code }
                ) { model ->
                    DeliveryPointItem(model, false, onPointClick)
                }
            }
        }
    }

    // rememberUpdatedState hands the dialog a State that always holds the latest result status.
    BonusProcessingResultStatus(
        resultStatus = rememberUpdatedState(state.resultStatus),
        dialogCallback = component::onDismissDialog
    )

    if (state.isPointInfoVisibility) {
        PointInfoBottomSheet(
            dialogState = component::onChangePointInfoVisibility,
            deliveryPoint = state.selectedPoint,
            onOrderClick = component::onOrderClick
        )
    }

    // The Unit key runs this once, so later changes to selectedCityId are not resent, and a
    // non-numeric id makes toInt throw NumberFormatException.
    LaunchedEffect(Unit) {
        component.onSelectedCityCodeChange(selectedCityId.toInt())
    }
}
