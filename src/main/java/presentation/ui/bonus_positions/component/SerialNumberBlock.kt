/*
 * Shows one serial-number input field with a scan icon at its trailing end, bound to the given
 * index. Both callbacks pass that index back, so one pair of handlers can serve a whole list of
 * these blocks.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.receipt_registration.R

import presentation.ui.common.ReceiptOutlinedTextField

@Composable
fun SerialNumberBlock(
    index: Int,
    text: State<String>,
    onSerialNumberClick: (Int) -> Unit,
    onSerialNumberValueChange: (String, Int) -> Unit,
) {
    // Each edit goes up through onSerialNumberValueChange and comes back in through text, so the
    // parent owns the value and the field only shows it.
    ReceiptOutlinedTextField(
        modifier = Modifier.padding(top = 8.dp),
        text = rememberUpdatedState(text.value),
        onValueChange = { newText -> onSerialNumberValueChange(newText, index) },
        initialLabel = "Сканировать серийный номер",
        isVisibleTrailingIcon = true,
        trailingIcon = R.drawable.ic_serial_number,
        trailingIconClick = { onSerialNumberClick(index) },
        containerColor = MaterialTheme.colorScheme.surfaceDim,
    )
}
