/*
 * Shows a time dialog over a single Material time picker state, which the dial and the text-field
 * mode both read and write, so switching modes keeps the hour and minute already chosen. On
 * confirm the state's hour and minute go through formatPickedTime into one string for the caller,
 * before the cancel callback runs to close the dialog.
 */
package ui_component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.example.ui_core.R
import java.util.Locale

/**
 * A 24-hour time picker with a dial that a button turns into two text fields (and back).
 *
 * OK hands the time to [onConfirm] as "HH:mm" and then calls [onCancel]: the caller's flag that
 * shows the dialog is cleared only in [onCancel], so the dialog closes either way. Cancel, back
 * and a tap outside call only [onCancel].
 */
@Composable
fun AdvancedTimePickerExample(
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // With is24Hour the hour runs 0..23, so formatPickedTime needs no AM/PM part. No initial time
    // is passed here.
    val timePickerState = rememberTimePickerState(is24Hour = true)
    // The mode is held by remember rather than rememberSaveable, so it survives recomposition but
    // not a configuration change. It starts on the dial.
    var showDial by remember { mutableStateOf(true) }
    // The same colours are given to TimePicker and TimeInput, so both modes look the same when the
    // user switches between them.
    val colors = TimePickerDefaults.colors(
        clockDialColor = MaterialTheme.colorScheme.surfaceBright,
        selectorColor = MaterialTheme.colorScheme.secondary,
        timeSelectorSelectedContainerColor = MaterialTheme.colorScheme.secondary,
        timeSelectorSelectedContentColor = MaterialTheme.colorScheme.onSecondary,
        timeSelectorUnselectedContentColor = MaterialTheme.colorScheme.secondary,
    )
    AlertDialog(
        onDismissRequest = onCancel,
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (showDial) {
                    TimePicker(state = timePickerState, colors = colors)
                } else {
                    TimeInput(state = timePickerState, colors = colors)
                }
            }
        },
        confirmButton = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon shows the mode the button switches to: a keyboard while the dial is up,
                // and a clock while the text fields are.
                IconButton(onClick = { showDial = !showDial }) {
                    Icon(
                        painter = painterResource(if (showDial) R.drawable.ic_keyboard else R.drawable.ic_clock),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onTertiary,
                    )
                }
                Row {
                    TextButton(onClick = onCancel) {
                        Text(stringResource(R.string.cancel), color = MaterialTheme.colorScheme.onTertiary)
                    }
                    // onConfirm runs before onCancel, so the caller already has the time when it
                    // clears the flag that shows the dialog. For example, 7 h 30 min reaches
                    // onConfirm as "07:30".
                    TextButton(
                        onClick = {
                            onConfirm(formatPickedTime(timePickerState.hour, timePickerState.minute))
                            onCancel()
                        },
                    ) {
                        Text(stringResource(R.string.ok), color = MaterialTheme.colorScheme.onTertiary)
                    }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.tertiary,
    )
}

/** "HH:mm" with both parts two digits wide, e.g. 9 h 5 min gives "09:05". */
fun formatPickedTime(hour: Int, minute: Int): String =
    String.format(Locale.ROOT, "%02d:%02d", hour, minute)
