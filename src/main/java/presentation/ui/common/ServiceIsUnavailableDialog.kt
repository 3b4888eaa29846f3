/*
 * Shows an error dialog whose title, service-unavailable description and single confirm button all
 * come from string resources; pressing the button calls onClick.
 */
package presentation.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import base.BaseDialog
import com.example.receipt_registration.R

@Composable
fun ServiceIsUnavailableDialog(onClick: () -> Unit) {
    BaseDialog(
        dialogTitle = stringResource(R.string.error_title),
        dialogDescription = stringResource(R.string.service_unavailable_dialog_description),
        positiveButtonClickListener = onClick,
        confirmButtonTitle = stringResource(R.string.ok_button_title)
    )
}
