/*
 * Lays out the receipt data form as a vertical stack of six labelled ReceiptOutlinedTextField
 * inputs separated by 12 dp spacers. Each field reads one property of the DataReceiptUiModel state
 * and reports edits through its own callback. The container keeps no state of its own: the caller
 * updates the model, and recomposition refreshes the fields.
 */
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
    // The caller's modifier is extended with fillMaxWidth, so the column always spans the
    // available width.
    Column(modifier = modifier.fillMaxWidth()) {
        // Marked read-only; the other input route wired here is the trailing date icon, which
        // calls onShowDatePickerClick. rememberUpdatedState wraps the current model value in a
        // State that takes the latest value on each recomposition.
        ReceiptOutlinedTextField(
            text = rememberUpdatedState(model.value.dateOfSale),
            onValueChange = dateOfSaleChanged,
            initialLabel = stringResource(id = R.string.date_of_sale),
            readOnly = true,
            isVisibleTrailingIcon = true,
            trailingIcon = R.drawable.ic_date,
            trailingIconClick = onShowDatePickerClick
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Follows the same read-only pattern as the date field, with the time icon calling
        // onShowTimePickerClick.
        ReceiptOutlinedTextField(
            text = rememberUpdatedState(model.value.timeOfSale),
            onValueChange = timeOfSaleChanged,
            initialLabel = stringResource(id = R.string.time_of_sale),
            readOnly = true,
            isVisibleTrailingIcon = true,
            trailingIcon = R.drawable.ic_time,
            trailingIconClick = onShowTimePickerClick
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Editable, and unlike the three fields below it, no maxLength argument is passed.
        ReceiptOutlinedTextField(
            text = rememberUpdatedState(model.value.totalAmount),
            onValueChange = totalAmountChanged,
            initialLabel = stringResource(id = R.string.total_price)
        )
        Spacer(modifier = Modifier.height(12.dp))

        // maxLength is 16 here, while the fd and fpD fields below each pass 10.
        ReceiptOutlinedTextField(
            text = rememberUpdatedState(model.value.fn),
            onValueChange = fnChanged,
            initialLabel = stringResource(id = R.string.fn),
            maxLength = 16
        )
        Spacer(modifier = Modifier.height(12.dp))

        ReceiptOutlinedTextField(
            text = rememberUpdatedState(model.value.fd),
            onValueChange = fdChanged,
            initialLabel = stringResource(id = R.string.fd),
            maxLength = 10
        )
        Spacer(modifier = Modifier.height(12.dp))

        // This is the last field, so no spacer follows it.
        ReceiptOutlinedTextField(
            text = rememberUpdatedState(model.value.fpD),
            onValueChange = fpDChanged,
            initialLabel = stringResource(id = R.string.fn_fpd),
            maxLength = 10
        )
    }
}
