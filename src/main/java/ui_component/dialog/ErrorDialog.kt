/*
 * Shows a one-button error dialog whose message is the no-connection text for network errors and
 * the generic error text otherwise.
 */
package ui_component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import base.BaseDialog

import com.example.ui_core.R

@Composable
fun ErrorDialog(
    isNetworkError: Boolean,
    positiveButtonClickListener: () -> Unit
) {
    // With no key, the message is fixed at first composition, and a later change of isNetworkError
    // keeps the first text.
    val messageResId = remember {
        if (isNetworkError) {
            R.string.no_internet_connection
        } else {
            R.string.unknown_error
        }
    }
    BaseDialog(
        dialogTitle = stringResource(id = R.string.error),
        dialogDescription = stringResource(id = messageResId),
        confirmButtonTitle = stringResource(id = R.string.got_it),
        positiveButtonClickListener = { positiveButtonClickListener() }
    )
}
