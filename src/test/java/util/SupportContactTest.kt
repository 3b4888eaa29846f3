/*
 * Checks three support helpers: the phone formatter and the clipboard copy are called directly,
 * while the code field is composed in a Robolectric activity, given text through the Compose rule,
 * and its callbacks are recorded and checked afterwards.
 */
package util

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import util.copy_text.copyText
import util.format_functions.formatAsPhoneNumber
import util.otp_text_field.OtpTextFieldCode

/**
 * The support block shows the support phone readably and copies the support e-mail (job: contact
 * support); the e-mail confirmation code field takes the code's digits only (job: change e-mail).
 */
@RunWith(AndroidJUnit4::class)
class SupportContactTest {

    /**
     * An empty rule starts no activity of its own, which is why setContent below builds one.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Shows [content] in a plain activity (the app's manifest declares only MainActivity). */
    private fun setContent(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test
    fun phoneNumberIsShownGrouped() {
        assertEquals("+7 (555) 000-00-00", "+75550000000".formatAsPhoneNumber())
        // A leading 8 is expected to come out as +7, with the same grouping as the first case.
        assertEquals("+7 (912) 345-67-89", "89123456789".formatAsPhoneNumber())
        // This number is too short to group, so it is expected back unchanged.
        assertEquals("112", "112".formatAsPhoneNumber())
    }

    @Test
    fun copiedEmailIsOnTheClipboard() {
        val context: Context = ApplicationProvider.getApplicationContext()
        copyText("email", "support@contact.example", context)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@contact.example", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun codeFieldKeepsOnlyTheCodesDigits() {
        val reported = mutableListOf<Pair<String, Boolean>>()
        setContent {
            // The field shows a new value only after the callback writes it into this state.
            var code by remember { mutableStateOf("") }
            OtpTextFieldCode(
                value = code,
                isError = false,
                length = 4,
                onValueChange = { value, isAllFilled ->
                    code = value
                    reported += value to isAllFilled
                },
            )
        }
        // The letter in "1a2" is expected to be dropped, so the first report is "12", not yet
        // filled.
        rule.onNode(hasSetTextAction()).performTextInput("1a2")
        // Appended to "12", this input would make six digits, but the last report is expected to
        // be cut to the length of 4 and marked as filled.
        rule.onNode(hasSetTextAction()).performTextInput("3456")
        rule.runOnIdle {
            assertEquals("12" to false, reported.first())
            assertEquals("1234" to true, reported.last())
        }
    }
}
