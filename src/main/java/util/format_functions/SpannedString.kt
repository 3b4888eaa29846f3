/*
 * Converts HTML text to styled Spanned text in compact mode.
 */
package util.format_functions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toSpannedString(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
