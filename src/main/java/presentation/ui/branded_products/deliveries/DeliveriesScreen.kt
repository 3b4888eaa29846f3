/*
 * Draws a delivery-choice screen from the component's observed state and passes each tap to a
 * component method, keeping no UI state of its own. The top bar, the pick-up-point row and the
 * optional selected-point card sit in a padded column. The point-info sheet and the result-status
 * dialog are drawn after the Box so they overlay it. Reading state.value lets each section
 * recompose when the component publishes a new state.
 */
package presentation.ui.branded_products.deliveries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import presentation.decompose.branded_product.deliveries.component.DeliveriesComponent
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.ui.branded_products.point.components.DeliveryPointItem
import presentation.ui.branded_products.point.components.PointInfoBottomSheet
import presentation.ui.common.BonusProcessingResultStatus
import presentation.ui.common.TopBarContainer
import presentation.ui.main_screen.components.BonusWithdrawalItem

@Composable
fun DeliveriesScreen(
    component: DeliveriesComponent,
    modifier: Modifier = Modifier,
) {
    // Collection runs for as long as this composable stays in composition.
    val state = component.state.collectAsState()

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp)
        ) {
            TopBarContainer(
                text = stringResource(R.string.choose_deliveries),
                onClick = component::onBackClick
            )

            // The gap is a share of the available height, so it scales with the screen instead of
            // using fixed dp.
            Spacer(modifier = Modifier.fillMaxHeight(0.02f))

            BonusWithdrawalItem(
                text = stringResource(R.string.pick_up_point),
                imageVector = R.drawable.ic_point,
                onClick = component::onCityClick,
            )

            // The default model stands for no chosen point, so the card appears only once state
            // holds a different point.
            if (state.value.point != DeliveryPointUiModel.default) {
                DeliveryPointItem(
                    deliveryPoint = state.value.point,
                    selectedPoint = true,
                    onClick = component::onClickSelectedPoint
                )
            }
        }
    }

    // The sheet reports visibility changes back through onChangePointInfoVisibility, so opening
    // and closing depend on component state.
    if (state.value.pointInfoVisibility) {
        PointInfoBottomSheet(
            dialogState = component::onChangePointInfoVisibility,
            deliveryPoint = state.value.point,
            onOrderClick = component::onOrderClick,
        )
    }

    // rememberUpdatedState hands the dialog a State holding the latest resultStatus, and dismissal
    // goes to onDismissDialog.
    BonusProcessingResultStatus(rememberUpdatedState(state.value.resultStatus)) {
        component.onDismissDialog()
    }
}
