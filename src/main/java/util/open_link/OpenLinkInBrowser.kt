/*
 * Opens a URL in an external viewer from a composable.
 */
package util.open_link

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun OpenLinkInBrowser(url: String) {
    val context = LocalContext.current
    // An empty url does nothing; otherwise the intent starts during composition, on every
    // composition that runs this code.
    if (url.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
