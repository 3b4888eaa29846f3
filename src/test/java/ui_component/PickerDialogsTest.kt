package ui_component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ui_component.dialog.AdvancedTimePickerExample
import ui_component.dialog.MyDatePickerDialog
import ui_component.dialog.formatPickedDate
import ui_component.dialog.formatPickedTime

/**
 * The pickers of the profile, document, test-answer and receipt forms: the date or time the user
 * picks is the text the form gets, and each way of closing a dialog reaches the callback that
 * hides it exactly once.
 */
@RunWith(AndroidJUnit4::class)
class PickerDialogsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Shows [content] in a plain activity (the app's manifest declares only MainActivity). */
    private fun setContent(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test
    fun pickedDayIsTheSameDayInEveryTimeZone() {
        val saved = TimeZone.getDefault()
        try {
            // 5 March 2024 as the picker hands it over: that day's midnight in UTC.
            val picked = 1_709_596_800_000L
            for (zone in listOf("America/Los_Angeles", "UTC", "Asia/Vladivostok")) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone))
                assertEquals(zone, "05.03.2024", formatPickedDate(picked))
            }
            assertEquals("", formatPickedDate(null))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun pickedTimeIsTwoDigitHoursAndMinutes() {
        assertEquals("09:05", formatPickedTime(9, 5))
        assertEquals("23:59", formatPickedTime(23, 59))
    }

    @Test
    fun dateDialogOkAndCancelEachCallOneCallback() {
        val calls = mutableListOf<String>()
        setContent {
            MyDatePickerDialog(
                onDateSelected = { calls += "selected:$it" },
                onDismiss = { calls += "dismissed" },
            )
        }
        rule.onNodeWithText("ОК").performClick()
        rule.onNodeWithText("Отмена").performClick()
        rule.runOnIdle { assertEquals(listOf("selected:", "dismissed"), calls) }
    }

    @Test
    fun timeDialogOkHandsTheTimeOnAndCloses() {
        val calls = mutableListOf<String>()
        setContent {
            AdvancedTimePickerExample(
                onConfirm = { calls += "time:$it" },
                onCancel = { calls += "closed" },
            )
        }
        rule.onNodeWithText("ОК").performClick()
        rule.runOnIdle {
            assertEquals(2, calls.size)
            assertEquals("closed", calls[1])
            assert(calls[0].matches(Regex("""time:\d\d:\d\d"""))) { calls[0] }
        }
    }
}
