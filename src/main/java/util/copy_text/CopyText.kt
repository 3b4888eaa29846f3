package util.copy_text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts [text] on the clipboard as plain text; [label] is the clip's user-visible description
 * (e.g. "email"). Android 13 and later confirm the copy themselves.
 */
fun copyText(label: String, text: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}
