/*
 * Shows a Material 3 date picker dialog limited to today and earlier, and hands the chosen day to
 * the caller as a formatted string. The OK button reads the picker state, formats the selected
 * UTC-midnight millis through toFormattedDate, then calls onDateSelected and after it onDismiss.
 * Cancel and outside dismissal call only onDismiss. Both callbacks are held through
 * rememberUpdatedState, so the remembered confirm lambda always calls the newest ones.
 */
package ui_component.dialog

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource

import com.example.ui_core.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDatePickerDialog(
    onDateSelected: (dateFormatted: String) -> Unit,
    onDismiss: () -> Unit
) {
    // Without these, the confirm lambda remembered below would keep calling the callbacks from the
    // first composition even after the caller passes new ones.
    val updatedOnDateSelected by rememberUpdatedState(onDateSelected)
    val updatedOnDismiss by rememberUpdatedState(onDismiss)
    val dateSelectState = rememberDatePickerState(
        // Only today and past dates can be picked
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The picker passes each day's midnight in UTC millis. Today's midnight is already
                // past, so today can be picked, while tomorrow's midnight lies ahead, so tomorrow
                // is greyed out.
                return utcTimeMillis <= System.currentTimeMillis()
            }
        }
    )
    // Created once, but it reads the selection only at click time, so it sees whichever day is
    // picked when OK is pressed.
    val confirmAction = remember {
        {
            // With no day picked, the callback still runs and receives an empty string.
            val date = dateSelectState.selectedDateMillis?.let { timestamp ->
                timestamp.toFormattedDate()
            }.orEmpty()
            // The date is delivered before the dismiss call, so the caller already has the value
            // when it closes the dialog.
            updatedOnDateSelected(date)
            updatedOnDismiss()
        }
    }
    val dismissAction = {
        updatedOnDismiss()
    }
    // Back presses and taps outside go through dismissAction, and neither reports a date.
    DatePickerDialog(
        onDismissRequest = dismissAction,
        confirmButton = {
            TextButton(
                onClick = confirmAction
            ) {
                Text(
                    text = stringResource(id = R.string.ok),
                    style = MaterialTheme.typography.displaySmall
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = updatedOnDismiss
            ) {
                Text(
                    text = stringResource(id = R.string.cancel),
                    style = MaterialTheme.typography.displaySmall
                )
            }
        },
        colors = DatePickerDefaults.colors(containerColor = MaterialTheme.colorScheme.tertiary)
    ) {
        // Text and selection use the secondary colour against the dialog's tertiary container.
        DatePicker(
            state = dateSelectState,
            colors = DatePickerDefaults.colors(
                titleContentColor = MaterialTheme.colorScheme.secondary,
                headlineContentColor = MaterialTheme.colorScheme.secondary,
                weekdayContentColor = MaterialTheme.colorScheme.secondary,
                navigationContentColor = MaterialTheme.colorScheme.secondary,
                yearContentColor = MaterialTheme.colorScheme.secondary,
                selectedYearContentColor = MaterialTheme.colorScheme.onSecondary,
                selectedYearContainerColor = MaterialTheme.colorScheme.secondary,
                dayContentColor = MaterialTheme.colorScheme.secondary,
                selectedDayContentColor = MaterialTheme.colorScheme.onSecondary,
                selectedDayContainerColor = MaterialTheme.colorScheme.secondary,
                todayContentColor = MaterialTheme.colorScheme.secondary,
                todayDateBorderColor = MaterialTheme.colorScheme.secondary,
                dividerColor = MaterialTheme.colorScheme.outline
            )
        )
    }
}

/**
 * Formats in UTC, the zone of the picker's day midnights, rather than the device's zone; for
 * example 0 gives "01.01.1970" whatever the device's zone.
 */
private fun Long.toFormattedDate(): String = formatPickedDate(this)
