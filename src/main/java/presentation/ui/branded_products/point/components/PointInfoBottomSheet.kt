/*
 * Shows a modal bottom sheet about one delivery point: a heading built from the company name, the
 * city and address beside a location icon, the working hours beside a clock icon, a fixed
 * information text and a full-width order button. The caller controls whether the sheet is shown,
 * and dismissing it reports false through dialogState so the caller can stop composing it. The
 * order button only forwards to onOrderClick and neither hides the sheet nor calls dialogState.
 */
package presentation.ui.branded_products.point.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.bonus_withdrawal.R
import kotlinx.coroutines.launch
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.ui.common.BonusButton
import presentation.ui.common.BonusText

/**
 * dialogState is only ever called with false, on dismiss, so showing the sheet is up to the caller
 * composing this function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PointInfoBottomSheet(
    dialogState: (Boolean) -> Unit,
    deliveryPoint: DeliveryPointUiModel,
    onOrderClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet state is remembered, so each time the caller adds the sheet to the composition
    // again it starts over from its default initial state.
    val modalBottomSheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // On dismiss, hide() suspends while it animates, so it is launched on the remembered scope;
    // launch returns at once, so dialogState(false) runs without waiting for the animation to
    // finish.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch { modalBottomSheetState.hide() }
            dialogState(false)
        },
        modifier = modifier.padding(horizontal = 6.dp),
        sheetState = modalBottomSheetState,
        containerColor = MaterialTheme.colorScheme.tertiary,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is formatted from the cdek_point resource with the company as its
            // argument.
            BonusText(
                text = stringResource(
                    R.string.cdek_point,
                    deliveryPoint.company
                ),
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both icons have a null contentDescription because the text next to each one
                // carries the meaning.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_location),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.surfaceContainer
                )
                Spacer(modifier = Modifier.width(8.dp))
                // City and address are joined with a comma and a space, so city "A" and address "B
                // 1" show as "A, B 1".
                BonusText(
                    text = "${deliveryPoint.city}, ${deliveryPoint.address}",
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_clock),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.surfaceContainer
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The working hours are shown exactly as they are stored in the model, with no
                // formatting.
                BonusText(
                    text = deliveryPoint.workTime,
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // This text comes only from a string resource, so it is the same for every delivery
            // point.
            BonusText(
                text = stringResource(R.string.point_information),
            )
            Spacer(modifier = Modifier.height(36.dp))
            // isEnabled takes a State; it is fixed at true here, so the order button is always
            // enabled while the sheet is shown.
            BonusButton(
                text = stringResource(R.string.place_an_order),
                onClick = onOrderClick,
                modifier = Modifier.fillMaxWidth(),
                isEnabled = rememberUpdatedState(true)
            )
        }
    }
}
