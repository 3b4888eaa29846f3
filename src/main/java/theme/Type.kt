package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.example.ui_core.R

/**
 * The app's font family: the 13 Roboto files of `com.example.ui_core.R.font`, each bound to its
 * weight and style, so `fontWeight = FontWeight.Medium` picks `roboto_medium` and so on.
 * `roboto` (the file without a suffix) is listed after `roboto_regular` as a second regular
 * face: Compose tries the first match and falls back to the next one if it fails to load.
 */
val roboto: FontFamily = FontFamily(
    Font(R.font.roboto_thin, FontWeight.Thin, FontStyle.Normal),
    Font(R.font.roboto_thin_italic, FontWeight.Thin, FontStyle.Italic),
    Font(R.font.roboto_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.roboto_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.roboto_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.roboto, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.roboto_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.roboto_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.roboto_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.roboto_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.roboto_black, FontWeight.Black, FontStyle.Normal),
    Font(R.font.roboto_black_italic, FontWeight.Black, FontStyle.Italic),
)

/**
 * The same family as [roboto], under the name some screens import. Its JVM getter is renamed
 * because `roboto`'s getter is already `getRoboto`.
 */
@get:JvmName("getRobotoFamily")
val Roboto: FontFamily
    get() = roboto

/**
 * The same family as [roboto], for callers that read it through a function.
 */
@JvmName("robotoFamily")
fun getRoboto(): FontFamily = roboto
