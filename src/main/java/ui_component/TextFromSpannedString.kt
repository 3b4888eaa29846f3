/*
 * Shows an Android Spanned text in Compose by hosting a TextView, which keeps span styling and
 * lets link spans respond to taps.
 */
package ui_component

import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TextFromSpannedString(
    spannedString: Spanned,
    modifier: Modifier = Modifier
) {
    // Read during composition because factory is not a composable scope, and applied only when the
    // view is created.
    val textColor = MaterialTheme.colorScheme.onSurface

    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Without this movement method, link spans are drawn but taps on them do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                setTextColor(textColor.toArgb())
                setTypeface(null, Typeface.NORMAL)
            }
        },
        modifier = modifier,
        update = { it.text = spannedString }
    )
}
