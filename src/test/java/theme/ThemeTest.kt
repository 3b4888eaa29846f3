/*
 * Checks that AppCompat's default night mode decides which color scheme QuaviDexTheme provides. A
 * host activity composes the theme and copies both the Material scheme and the custom status
 * colors into companion fields. Each test sets the night mode and, if needed, the device's night
 * qualifier, then starts the activity. It compares the recorded schemes with the theme's dark or
 * light objects. The night mode is process-wide, so it is reset after each test.
 */
package theme

import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The theme the user picks is the one the UI gets: MainActivity turns the pick into AppCompat's
 * night mode, and QuaviDexTheme (which wraps the whole UI) must show the matching scheme.
 */
@RunWith(AndroidJUnit4::class)
class ThemeTest {

    /** Stands in for MainActivity: an AppCompat activity whose whole UI is wrapped in the theme. */
    class HostActivity : AppCompatActivity() {
        /**
         * Records what the theme provides from inside the composition, so the test can read it
         * once the activity is running.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                QuaviDexTheme {
                    appliedScheme = MaterialTheme.colorScheme
                    appliedStatusColors = LocalCustomColorScheme.current
                }
            }
        }
    }

    companion object {
        /**
         * Companion fields, because Robolectric creates the activity and the test holds no
         * reference to its composition.
         */
        var appliedScheme: ColorScheme? = null
        var appliedStatusColors: CustomColorScheme? = null
    }

    @After
    fun resetNightMode() {
        // setDefaultNightMode is global to the process, so it is reset here to keep later tests
        // from inheriting it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        appliedScheme = null
        appliedStatusColors = null
    }

    private fun startWithNightMode(nightMode: Int) {
        AppCompatDelegate.setDefaultNightMode(nightMode)
        // The night mode must be set before the activity is built, because setup() takes it
        // through create and resume.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        // Drains the main looper, so the first composition has run and filled the fields.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedDarkGivesTheDarkSchemes() {
        startWithNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        assertSame(darkColorScheme, appliedScheme)
        assertEquals(darkPositivelyColor, appliedStatusColors?.positively)
        assertEquals(darkProcessingColor, appliedStatusColors?.processing)
    }

    @Test
    fun pickedLightGivesTheLightSchemesOnADeviceInDarkMode() {
        // The device reports night mode, so only the explicit NO pick can produce the light
        // scheme.
        RuntimeEnvironment.setQualifiers("+night")
        startWithNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        assertSame(lightColorScheme, appliedScheme)
        assertEquals(lightPositivelyColor, appliedStatusColors?.positively)
        assertEquals(lightProcessingColor, appliedStatusColors?.processing)
    }

    @Test
    fun pickedSystemFollowsTheDevice() {
        RuntimeEnvironment.setQualifiers("+night")
        startWithNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        assertSame(darkColorScheme, appliedScheme)

        // Clears the first activity's records before the second start, so the second assertion
        // cannot see stale values.
        resetNightMode()
        RuntimeEnvironment.setQualifiers("+notnight")
        startWithNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        assertSame(lightColorScheme, appliedScheme)
    }
}
