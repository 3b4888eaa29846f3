/*
 * Renders a form for entering receipt data by hand and sending it, with the screen holding no
 * state of its own: everything it shows comes from the component's state flow, and every user
 * action goes back as a component method call. Each picker and dialog is drawn only while its flag
 * in that state is true, and closing it asks the component to clear the flag. The top bar, the
 * data form and a bottom-pinned send button sit inside the Box, while the result status and
 * dialogs are composed after it as overlays.
 */
package presentation.ui.add_receipt_scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R
import presentation.decompose.add_receipt_scan.component.AddReceiptScanComponent
import presentation.ui.add_receipt_scan.component.DataReceiptContainer
import presentation.ui.common.EmptyBarcodesDialog
import presentation.ui.common.ReceiptButton
import presentation.ui.common.ReceiptProcessingResultStatus
import presentation.ui.common.ServiceIsUnavailableDialog
import presentation.ui.common.TopBarContainer
import ui_component.dialog.AdvancedTimePickerExample
import ui_component.dialog.CustomDatePickerDialog

/**
 * The component must expose its state in a form collectAsState can read without an initial value,
 * and this screen recomposes whenever that state emits.
 */
@Composable
fun AddReceiptScannerScreen(
    component: AddReceiptScanComponent,
    modifier: Modifier = Modifier
) {
    // Reads go through state.value inside each lambda and argument, so every recomposition picks
    // up the latest snapshot.
    val state = component.state.collectAsState()

    // The status and navigation bar paddings keep the content clear of the system bars, since the
    // Box fills the whole screen.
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
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBarContainer(
                text = stringResource(id = R.string.add_manually),
                onClick = { component.onBackClick() }
            )

            // This takes 3% of the column's maximum height, so an 800dp column leaves a gap of
            // about 24dp.
            Spacer(Modifier.fillMaxHeight(0.03F))

            // The form receives the model wrapped as State, and each edit is routed to the
            // component's matching handler rather than stored locally.
            DataReceiptContainer(
                model = rememberUpdatedState(state.value.dateReceiptModel),
                dateOfSaleChanged = { component.onDateOfSaleChanged(it) },
                timeOfSaleChanged = { component.onTimeOfSaleChanged(it) },
                totalAmountChanged = { component.onTotalAmountChanged(it) },
                fnChanged = { component.onFnChanged(it) },
                fdChanged = { component.onFdChanged(it) },
                fpDChanged = { component.onFpDChanged(it) },
                onShowDatePickerClick = { component.onDatePickerVisibilityClick(true) },
                onShowTimePickerClick = { component.onTimePickerVisibilityClick(true) }
            )

            // The weighted spacer absorbs all leftover height, which pushes the send button to the
            // bottom edge.
            Spacer(Modifier.weight(1F))

            // Enabled status is recomputed from hasAllData on every recomposition, so the button
            // tracks the form as fields are filled.
            ReceiptButton(
                text = stringResource(id = R.string.send),
                onClick = { component.onSendClick() },
                isEnabled = rememberUpdatedState(state.value.dateReceiptModel.hasAllData())
            )
        }
    }

    // Composed outside the Box, so it overlays the whole screen; dismissal is reported back to the
    // component.
    ReceiptProcessingResultStatus(
        resultStatus = rememberUpdatedState(state.value.resultStatus),
        dialogCallback = { component.onDismissDialog() }
    )

    // A chosen date goes to the same handler as typed input, and dismissal sets the visibility
    // flag back to false.
    if (state.value.isShowDatePicker) {
        CustomDatePickerDialog(
            onDateSelected = { component.onDateOfSaleChanged(it) },
            onDismiss = { component.onDatePickerVisibilityClick(false) }
        )
    }

    // Confirming reuses the time-of-sale handler, while cancelling clears the picker flag.
    if (state.value.isShowTimePicker) {
        AdvancedTimePickerExample(
            onConfirm = { component.onTimeOfSaleChanged(it) },
            onCancel = { component.onTimePickerVisibilityClick(false) }
        )
    }

    // Its button reports back false, which lets the component hide this dialog.
    if (state.value.isShowEmptyBarcodesDialog) {
        EmptyBarcodesDialog(
            onClick = { component.onEmptyBarcodesDialogShown(false) }
        )
    }

    // Its button reports back false, so the component can clear this flag and hide the dialog.
    if (state.value.isServiceIsUnavailableDialog) {
        ServiceIsUnavailableDialog(
            onClick = { component.onServiceIsUnavailableDialogShown(false) }
        )
    }

}
