/*
 * Checks the form rules as plain function calls: the password and e-mail validators and the day
 * count up to a deadline, with passing and failing inputs side by side.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import util.email_check.isValidEmail
import util.email_check.isValidPassword
import util.remaining_days.remainingDays

/** The rules that registration (job 3), the password change (job 25) and the task deadline (job 9) rest on. */
class FormRulesTest {

    @Test
    fun passwordNeedsLowerUpperAndDigitWithinSixToTwentyFour() {
        assertTrue(isValidPassword("Secret1"))
        assertFalse(isValidPassword("secret1"))
        assertFalse(isValidPassword("SECRET1"))
        assertFalse(isValidPassword("Secret"))
        assertFalse(isValidPassword("Sec1"))
        // Seven characters plus eighteen makes 25, one past the limit of 24, so this fails
        // although it has every kind of character.
        assertFalse(isValidPassword("Secret1" + "a".repeat(18)))
    }

    @Test
    fun emailNeedsDomainWithTopLevelPart() {
        assertTrue(isValidEmail("ivan.petrov@mail.example"))
        assertFalse(isValidEmail("ivan.petrov@mail"))
        assertFalse(isValidEmail("ivan petrov@mail.example"))
    }

    @Test
    fun remainingDaysTurnsNegativeOnceTheDeadlinePassed() {
        // The expected counts follow calendar dates, not elapsed hours: dates 19 and 17 give 2,
        // the same date gives 0, and the previous date gives -1.
        assertEquals(2L, remainingDays("2026-12-19T00:00:00", "2026-12-17T23:59:00+03:00"))
        assertEquals(0L, remainingDays("2026-12-17T00:00:00", "2026-12-17T10:00:00+03:00"))
        assertEquals(-1L, remainingDays("2026-12-16T23:00:00", "2026-12-17T01:00:00+03:00"))
    }
}
