package ui_component.dialog

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.ui_core.R
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * A date picker for form fields (birthday, document issue date, a dated answer).
 *
 * OK calls only [onDateSelected] with the picked day as "dd.MM.yyyy", or "" when no day is
 * picked; cancel, back and a tap outside call only [onDismiss]. Each caller closes the dialog in
 * the callback it gets, so exactly one of the two runs per closing.
 */
@Composable
fun MyDatePickerDialog(
    onDateSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val datePickerState = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onDateSelected(formatPickedDate(datePickerState.selectedDateMillis)) },
            ) {
                Text(text = stringResource(R.string.ok), color = MaterialTheme.colorScheme.secondary)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel), color = MaterialTheme.colorScheme.secondary)
            }
        },
        colors = DatePickerDefaults.colors(containerColor = MaterialTheme.colorScheme.tertiary),
    ) {
        DatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors(
                containerColor = MaterialTheme.colorScheme.tertiary,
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
                dividerColor = MaterialTheme.colorScheme.outline,
            ),
        )
    }
}

private val pickedDateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneOffset.UTC)

/**
 * The picker hands a day over as its midnight in UTC, so it is formatted in UTC: in any device
 * zone the text is the day that was tapped. Null (no day picked) gives "".
 */
fun formatPickedDate(utcMillis: Long?): String =
    utcMillis?.let { pickedDateFormatter.format(Instant.ofEpochMilli(it)) }.orEmpty()
