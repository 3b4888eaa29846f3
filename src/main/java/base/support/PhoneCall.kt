/*
 * Starts a support phone call from Compose. On entering composition it asks once for the
 * CALL_PHONE permission. If granted, it opens the dialer with a fixed number and calls
 * resetCallSupportState. If denied, it shows a dialog that either opens this app's settings page
 * or cancels, and both paths also reset the state.
 */
package base.support

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import base.BaseDialog
import com.example.ui_core.R

@Composable
fun PhoneCall(resetCallSupportState: () -> Unit) {
    val context = LocalContext.current
    val phoneNumber = "+15555550123"
    val uriPhone = "tel:$phoneNumber".toUri()
    // Remembered so the dialog stays visible across recompositions; only the denial callback sets
    // it, and each dialog button clears it.
    var shouldShowPermissionAlert by remember { mutableStateOf(false) }

    // The result callback is empty, so returning from the settings screen triggers nothing here.
    val requestPhonePermissionSettingsLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {}

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package: URI built from this app's package name makes settings open this app's
            // detail page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        requestPhonePermissionSettingsLauncher.launch(intent)
    }


    // A denial only raises the alert flag; a grant opens the dialer with the number prefilled and
    // then resets the caller's state.
    val requestPhonePermissionPromtLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            shouldShowPermissionAlert = true
        } else {
            val intent = Intent(Intent.ACTION_DIAL, uriPhone)
            ContextCompat.startActivity(context, intent, null)
            resetCallSupportState()
        }
    }

    // The Unit key runs the request once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        requestPhonePermissionPromtLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    // Both buttons hide the dialog before calling resetCallSupportState; the confirm button also
    // opens settings.
    if (shouldShowPermissionAlert) {
        BaseDialog(
            dialogTitle = "",
            dialogDescription = stringResource(R.string.need_phone_permission),
            confirmButtonTitle = stringResource(R.string.settings),
            dismissButtonTitle = stringResource(R.string.cancel),
            positiveButtonClickListener = {
                shouldShowPermissionAlert = false
                openAppSettings()
                resetCallSupportState()
            },
            negativeButtonClickListener = {
                shouldShowPermissionAlert = false
                resetCallSupportState()
            }
        )
    }
}
