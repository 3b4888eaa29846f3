/*
 * Opens the chosen messenger's support chat through an ACTION_VIEW intent, falling back to the
 * app's Play Store page when it is not installed.
 */
package base.support.util.open_messenger

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.ContextCompat

import base.support.model.MessengerOption

fun openMessenger(messengerOption: MessengerOption, context: Context) {

    val packageName =
        when (messengerOption) {
            is MessengerOption.Telegram -> "org.telegram.messenger"
            is MessengerOption.WhatsApp -> "com.whatsapp"
        }

    val uriText = try {
        // This call only checks that the app is installed; NameNotFoundException for a missing
        // package selects the store link instead.
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

        when(messengerOption) {
            MessengerOption.Telegram -> "tg://resolve?domain=EXAMPLE_SUPPORT"
            MessengerOption.WhatsApp -> "https://api.whatsapp.com/send?phone=+70000000000"
        }

    } catch (e: PackageManager.NameNotFoundException) {
        "https://play.google.com/store/apps/details?id=$packageName"
    }
    Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(uriText)
    }.also {
        // A null options Bundle starts the activity with default behaviour.
        ContextCompat.startActivity(context,it,null)
    }
}
