package presentation.ui.add_receipt_scan.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R
import presentation.model.DataReceiptUiModel
import presentation.ui.common.ReceiptOutlinedTextField

/**
 * Reading model.value here ties this scope to the state, so every field below refreshes whenever
 * any part of the receipt model changes.
 */
@Composable
fun DataReceiptContainer(
    model: State<DataReceiptUiModel>,
    dateOfSaleChanged: (String) -> Unit,
    timeOfSaleChanged: (String) -> Unit,
    totalAmountChanged: (String) -> Unit,
    fnChanged: (String) -> Unit,
    fdChanged: (String) -> Unit,
    fpDChanged: (String) -> Unit,
    onShowDatePickerClick: () -> Unit,
    onShowTimePickerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // rememberUpdatedState wraps the current field value in a State, refreshed on each
        // recomposition, to fit the text field's State parameter.
        ReceiptOutlinedTextField(
            valueState = rememberUpdatedState(model.value.dateOfSale),
            onValueChange = dateOfSaleChanged,
            label = stringResource(id = R.string.date_of_sale),
            readOnly = true,
            icon = R.drawable.ic_date,
            onIconClick = onShowDatePickerClick
        )
        Spacer(modifier = Modifier.height(12.dp))

        ReceiptOutlinedTextField(
            valueState = rememberUpdatedState(model.value.timeOfSale),
            onValueChange = timeOfSaleChanged,
            label = stringResource(id = R.string.time_of_sale),
            readOnly = true,
            icon = R.drawable.ic_time,
            onIconClick = onShowTimePickerClick
        )
        Spacer(modifier = Modifier.height(12.dp))

        ReceiptOutlinedTextField(
            valueState = rememberUpdatedState(model.value.totalAmount),
            onValueChange = totalAmountChanged,
            label = stringResource(id = R.string.total_price),
            singeLine = true
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Only these three fields get a length; total amount is left without one.
        ReceiptOutlinedTextField(
            valueState = rememberUpdatedState(model.value.fn),
            onValueChange = fnChanged,
            label = stringResource(id = R.string.fn),
            length = 16,
            singeLine = true
        )
        Spacer(modifier = Modifier.height(12.dp))

        ReceiptOutlinedTextField(
            valueState = rememberUpdatedState(model.value.fd),
            onValueChange = fdChanged,
            label = stringResource(id = R.string.fd),
            length = 10,
            singeLine = true
        )
        Spacer(modifier = Modifier.height(12.dp))

        ReceiptOutlinedTextField(
            valueState = rememberUpdatedState(model.value.fpD),
            onValueChange = fpDChanged,
            label = stringResource(id = R.string.fn_fpd),
            length = 10,
            singeLine = true
        )
    }
}
