/*
 * Builds a receipt details block in Compose: CheckBonusPositionsInfoBlock stacks five ReceiptRow
 * lines in a padded column, and each ReceiptRow places a label and a value at opposite edges of a
 * full-width row, both drawn by CheckBonusPositionsText in the theme's onSurface color.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R

@Composable
fun CheckBonusPositionsInfoBlock(
    fn: String,
    fd: String,
    fp: String,
    date: String,
    time: String,
    modifier: Modifier = Modifier
) {
    // The two padding calls add up to 8dp above and below plus a 2dp start inset, inside whatever
    // the caller's modifier sets.
    Column(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .padding(start = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty value leaves this row as a heading label only.
        ReceiptRow(label = stringResource(R.string.coming), value = "")
        // The value gets a leading '#', so "123" shows as "#123".
        ReceiptRow(label = stringResource(R.string.fd), value = "#$fd")
        ReceiptRow(label = stringResource(R.string.date_of_issue), value = date)
        ReceiptRow(label = stringResource(R.string.time_of_issue), value = time)
        // Both texts join a resource label and a value with a colon, such as "<label>: 42".
        ReceiptRow(
            label = "${stringResource(R.string.fn)}: $fn",
            value = "${stringResource(R.string.fpd)}: $fp"
        )
    }
}

@Composable
fun ReceiptRow(
    label: String,
    value: String
) {
    // SpaceBetween pushes the value to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        CheckBonusPositionsText(
            text = label,
            color = MaterialTheme.colorScheme.onSurface
        )
        CheckBonusPositionsText(
            text = value,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
