/*
 * Drives the Support tab of the logged-in app through the UI and through its form store. Each UI
 * test first calls openSupportTab, which logs in through the AppTest helpers and taps the last tab
 * icon. The tests then check the contact texts, how the send button follows the field lengths,
 * copying the e-mail to the clipboard, and the CALL_PHONE permission flow. One test skips the UI
 * and feeds intents straight to a form store built from the app's Dagger store factory, to check
 * how an attached file changes the message rule.
 */
package dev.quavidex.quavidex

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import base.support.decompose.store.BaseSupportFormScreenStore
import base.support.decompose.store.BaseSupportFormScreenStoreFactory
import base.support.model.ComplaintFileModel
import dev.quavidex.quavidex.di.DaggerAppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 31: the Support tab after log-in — the contact block and the support form with its length rules. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so the form's button is above the bottom bar
class SupportTest : AppTest() {

    /**
     * The length test feeds its first 49 characters, which leave the button disabled, then adds
     * one character to reach 50, which enables it.
     */
    private val longMessage = "Не приходят бонусы за выполненное задание, проверьте" // 52 characters

    /** The tab icons sit inside the bar's items (role Tab); the support icon is the last of them. */
    private fun openSupportTab() {
        logInToMain()
        // Keeping only clickable nodes under a Tab-role ancestor leaves the screen content's
        // clickable nodes out of the match, so onLast lands on the bar's last item.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)))
            .onLast().performClick()
        waitForText("Вы всегда можете связаться с нами")
    }

    /**
     * Requiring a click action selects the button itself, not some other node that only carries
     * the text "Отправить".
     */
    private fun sendButton() = rule.onNode(hasText("Отправить") and hasClickAction())

    @Test
    fun supportTabShowsContacts_andTheFilledFormOnlyTellsThatSendingIsNotThere() {
        openSupportTab()
        val texts = screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("+7 (555) 000-00-00", "support@contact.example", "Telegram", "WhatsApp")))
        assertTrue("balance from the log-in's bonus summary: $texts", texts.any { it.filter(Char::isDigit) == "1200" })

        rule.onNodeWithText("Связаться с нами").performClick()
        waitForText("Форма обращения")
        // With both fields empty, the button starts disabled.
        sendButton().assertIsNotEnabled()
        rule.onNodeWithText("Тема обращения").performTextInput("Бонусы")
        rule.onNodeWithText("Текст обращения").performTextInput(longMessage)
        // The user scrolls the form to its end, where the button clears the bottom bar.
        rule.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 10_000f) }
        sendButton().assertIsEnabled().performClick()
        // Sending only brings up this notice; the form has no send path behind it.
        waitForText("Эта функция еще не реализована")
        // Nothing went to the backend: the user's balance is as the stand-in seeded it.
        assertEquals(1200.0, backend.state.users.first().available, 0.0)
    }

    /**
     * The subject needs 6 characters and the message 50 when no file is attached: 5 and 52 fail, 6
     * and 52 pass, 6 and 49 fail, 6 and 50 pass.
     */
    @Test
    fun sendButtonFollowsTheSubjectAndMessageLengths() {
        openSupportTab()
        rule.onNodeWithText("Связаться с нами").performClick()
        waitForText("Форма обращения")
        rule.onNodeWithText("Тема обращения").performTextInput("Бонус") // 5 characters
        rule.onNodeWithText("Текст обращения").performTextInput(longMessage)
        sendButton().assertIsNotEnabled()
        waitForText("Недостаточно символов")

        rule.onNodeWithText("Бонус").performTextInput("ы") // 6
        sendButton().assertIsEnabled()

        // The message field is found by its current text, which stands where its label was; once
        // cleared, it is found by the label again on the next line.
        rule.onNodeWithText(longMessage).performTextClearance()
        rule.onNodeWithText("Текст обращения").performTextInput(longMessage.take(49))
        sendButton().assertIsNotEnabled()
        rule.onNodeWithText(longMessage.take(49)).performTextInput("!") // 50
        sendButton().assertIsEnabled()
    }

    @Test
    fun withAFileAttachedSixCharactersOfMessageAreEnough() {
        // Only the store factory is taken from the real graph, so the test needs no log-in or
        // screen and reads the store state synchronously after each intent.
        val storeFactory = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build().providesStoreFactory()
        val withFile = BaseSupportFormScreenStoreFactory(storeFactory).create()
        // Attaching a file model lowers the message rule, so "Помоги" (6 characters) counts as
        // valid here but not in the store without a file.
        withFile.accept(BaseSupportFormScreenStore.Intent.TakePhoto(ComplaintFileModel(Uri.parse("file:///photo.jpg"), 1.0, "image/jpeg")))
        withFile.accept(BaseSupportFormScreenStore.Intent.ChangeAppealText("Помоги"))
        assertTrue(withFile.state.isAppealTextValid)

        val withoutFile = BaseSupportFormScreenStoreFactory(storeFactory).create()
        withoutFile.accept(BaseSupportFormScreenStore.Intent.ChangeAppealText("Помоги"))
        assertFalse(withoutFile.state.isAppealTextValid)
    }

    @Test
    fun tappingTheEmailCopiesTheAddress() {
        openSupportTab()
        rule.onNodeWithText("support@contact.example").performClick()
        rule.waitForIdle()
        // The click must put the plain address on the system clipboard as the first item of the
        // primary clip.
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@contact.example", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun tappingThePhoneAsksForCallPhone_thenDialsOrExplainsTheRefusal() {
        openSupportTab()
        val activity = shadowOf(rule.activity)

        // Refused: the app explains why it needs the permission.
        rule.onNodeWithText("+7 (555) 000-00-00").performClick()
        rule.waitForIdle()
        // Robolectric's shadow records the last permission request, and the test answers it as the
        // system would, on the UI thread, with a denial.
        val asked = activity.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        rule.runOnUiThread {
            rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        waitForText("Для звонка в поддержку разрешите")
        rule.onNodeWithText("Отмена").performClick()

        // Granted: the dialer opens with the support number.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CALL_PHONE)
        // Once the application holds the permission, the same tap starts an ACTION_DIAL intent
        // with a tel URI rather than asking again.
        rule.onNodeWithText("+7 (555) 000-00-00").performClick()
        rule.waitForIdle()
        val dial = activity.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel", dial?.data?.scheme)
    }
}
