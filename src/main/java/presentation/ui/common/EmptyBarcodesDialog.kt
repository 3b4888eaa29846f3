/*
 * Shows a one-button dialog through BaseDialog, taking its title, description and OK label from
 * string resources; pressing the button calls the caller's onClick.
 */
package presentation.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import base.BaseDialog
import com.example.receipt_registration.R

@Composable
fun EmptyBarcodesDialog(onClick: () -> Unit) {
    BaseDialog(
        dialogTitle = stringResource(R.string.empty_barcodes_dialog_title),
        dialogDescription = stringResource(R.string.empty_barcodes_dialog_description),
        confirmButtonTitle = stringResource(R.string.ok_button_title),
        positiveButtonClickListener = onClick,
    )
}
