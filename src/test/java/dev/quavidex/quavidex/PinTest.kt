package dev.quavidex.quavidex

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 5 and 6: the PIN is created after the first log-in and then unlocks the app. */
@RunWith(AndroidJUnit4::class)
class PinTest : AppTest() {

    @Test
    fun createdPinLeadsToTheMainScreen() {
        logInToMain()
    }
}
