/*
 * Shows a themed confirmation dialog with an optional title and description and two text buttons
 * that forward taps to caller-supplied listeners. The dialog never hides itself, so a caller must
 * stop composing BaseDialog from inside its listeners to close it.
 */
package base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * Only positiveButtonClickListener is required; with the defaults, both buttons still render but
 * carry empty labels, and the dismiss button does nothing.
 */
@Composable
fun BaseDialog(
    dialogTitle: String = "",
    dialogDescription: String = "",
    confirmButtonTitle: String = "",
    dismissButtonTitle: String = "",
    positiveButtonClickListener: () -> Unit,
    negativeButtonClickListener: () -> Unit = {},
) {
    // All text uses onTertiary over the tertiary container, so contrast follows the theme's
    // tertiary colour pair.
    AlertDialog(
        title = {
            if (dialogTitle != "") {
                Text(
                    text = dialogTitle,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 28.sp, style = TextStyle(fontSize = 24.sp, fontFamily = roboto), color = MaterialTheme.colorScheme.onTertiary,
                )
            }
        },
        text = {
            if (dialogDescription != "") {
                Text(
                    dialogDescription,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onTertiary,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    lineHeight = 18.sp
                )
            }
        },
        // Back press and outside taps do not close the dialog.
        onDismissRequest = {
        },
        confirmButton = {
            TextButton(
                onClick = {
                    positiveButtonClickListener()
                },
            ) {
                // No font family is set here, so button labels use the default text style rather
                // than roboto.
                Text(
                    confirmButtonTitle,
                    color = MaterialTheme.colorScheme.onTertiary,
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    negativeButtonClickListener()
                },
            ) {
                Text(
                    dismissButtonTitle,
                    color = MaterialTheme.colorScheme.onTertiary,
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.tertiary,
    )
}
