package dev.quavidex.quavidex

import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import datastore.DataStoreHelperImpl
import datastore.ThemeOption
import datastore.getDataStore
import dev.quavidex.quavidex.di.DaggerAppComponent
import domain.models.AvatarData
import domain.models.ImageData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import presentation.decompose.code.store.CodeStore
import presentation.decompose.code.store.CodeStoreFactory
import presentation.decompose.edit_documents.store.EditDocumentStore
import presentation.decompose.edit_documents.store.EditDocumentStoreFactory
import presentation.decompose.profile.store.ProfileStore
import presentation.decompose.profile.store.ProfileStoreFactory
import presentation.decompose.settings.store.SettingsStore
import presentation.decompose.settings.store.SettingsStoreFactory
import stubs.backend.BANK_VERIFIED
import stubs.backend.DOCS_ABSENT
import stubs.backend.DOCS_REJECTED
import stubs.backend.DOCS_VERIFIED
import stubs.backend.accountKeyValid
import stubs.backend.plainPng

/** Jobs 21–30 and 33: the settings gear of the task tab and the screens behind it. */
@RunWith(AndroidJUnit4::class)
class SettingsTest : AppTest() {

    private val user get() = backend.state.users.first { it.id == "3f1c2a9e-0001" }
    private val helper get() = ApplicationProvider.getApplicationContext<android.content.Context>().let { DataStoreHelperImpl(it.getDataStore(), it) }

    private fun <T> backendValue(read: () -> T): T = synchronized(backend.state) { read() }

    /** Waits for a state outside the screen, letting the main looper (stores, navigation) run meanwhile. */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun openSettings(row: String? = null) {
        logInToMain()
        rule.onAllNodes(hasClickAction()).onFirst().performClick() // the gear of the tab's header
        waitForText("Выйти")
        row?.let { rule.onNodeWithText(it).performScrollTo().performClick() }
    }

    private fun back() = rule.onNodeWithContentDescription("Back").performClick()

    /** A store factory of the program's own Dagger graph (its providers are private fields there). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> graphFactory(field: String): T {
        val graph = DaggerAppComponent.builder().context(rule.activity).build()
        val provider = graph.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(graph)!!
        return provider.javaClass.getMethod("get").invoke(provider) as T
    }

    // Job 21: the profile shows the user's data; edit mode saves a new phone at the stand-in.
    @Test
    fun profileShowsTheUserAndSavesAnEditedPhone() {
        backendValue { user.email = "ivan.petrov@office.mail.example" } // a valid address with a subdomain
        openSettings("Профиль")
        waitForText("Петров")
        waitForText("ivan.petrov@office.mail.example")
        waitForText("17.04.1988 г.")
        rule.onNodeWithContentDescription("edit").performClick()
        rule.onNode(hasSetTextAction() and hasText("79990001122")).performTextReplacement("79990005566")
        rule.onNodeWithText("Сохранить").performScrollTo().performClick()
        waitFor { backendValue { user.phone } == "79990005566" }
        // What was not touched stays as it was: birthday, sex, newsletter.
        assertEquals(java.time.LocalDate.of(1988, 4, 17), backendValue { user.profile.birthDate })
        assertEquals(true, backendValue { user.profile.sex })
        assertEquals(true, backendValue { user.profile.notificationsEnabled })
    }

    // Job 21, e-mail change: the profile store asks for a code for the new address, the code
    // store refuses a wrong code and takes the one the stand-in issued.
    @Test
    fun emailChangesOnlyWithTheCodeSentToIt() {
        logInToMain()
        val profile = graphFactory<ProfileStoreFactory>("profileStoreFactoryProvider").create()
        waitFor { profile.state.profileInfo != null }
        profile.accept(ProfileStore.Intent.OnEmailChanged("ivan.new@mail.example"))
        profile.accept(ProfileStore.Intent.OnSubmitNewEmail)
        waitFor { backendValue { user.profile.emailCode } != null }
        val issued = backendValue { user.profile.emailCode!! }

        val code = graphFactory<CodeStoreFactory>("codeStoreFactoryProvider").create()
        code.state.code = if (issued == "1000") "1001" else "1000"
        code.accept(CodeStore.Intent.OnSendCode(code.state.code))
        assertFalse("no success before the answer", code.state.resultStatus is CodeStore.State.CodeResultStatus.Success)
        waitFor { code.state.resultStatus is CodeStore.State.CodeResultStatus.Error }
        assertEquals("ivan.petrov@mail.example", backendValue { user.email })

        code.state.code = issued
        code.accept(CodeStore.Intent.OnSendCode(issued))
        waitFor { backendValue { user.email } == "ivan.new@mail.example" }
        waitFor { code.state.resultStatus is CodeStore.State.CodeResultStatus.Success }
    }

    /** A plain one-colour PNG, Base64, as the camera screen hands a photo on. */
    private fun photo(rgb: Int): String = java.util.Base64.getEncoder().encodeToString(plainPng(rgb, 32))

    // Job 22: the camera is not to be had, so the pictures go in where the screen hands them to
    // the settings store; the store uploads the last one taken, and settings show it when opened.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is drawn
    fun avatarIsUploaded() {
        logInToMain()
        val settings = graphFactory<SettingsStoreFactory>("settingsStoreFactoryProvider").create()
        settings.accept(SettingsStore.Intent.OnEditImages(AvatarData(Uri.parse("file:///sdcard/DCIM/first.jpg"), photo(0xD81B60))))
        settings.accept(SettingsStore.Intent.OnEditImages(AvatarData(Uri.parse("file:///sdcard/DCIM/second.jpg"), photo(0x43A047))))
        settings.accept(SettingsStore.Intent.OnSubmit)
        waitFor { backendValue { user.profile.image }.isNotEmpty() }
        waitFor { settings.state.resultStatus == SettingsStore.State.ProfileImageResultStatus.Default }
        rule.onAllNodes(hasClickAction()).onFirst().performClick() // the gear of the tab's header
        waitForText("Выйти")
        waitForImage(backendValue { user.profile.image }, rgb = 0x43A047)
    }

    // Error path: settings open while the backend can't be reached; the error shows, not a spinner.
    @Test
    fun settingsWithoutTheProfileShowTheError() {
        logInToMain()
        backend.stop()
        rule.onAllNodes(hasClickAction()).onFirst().performClick() // the gear of the tab's header
        waitForText("Произошла ошибка")
    }

    // Job 23: documents are shown; the edited ones (photos handed to the store as the camera
    // would) are saved, checked by the stand-in and then shown as verified.
    @Test
    fun documentsAreShownAndSavedDocumentsGetVerified() {
        backendValue { user.profile.apply { passportState = DOCS_ABSENT; passportSeries = ""; passportNumber = ""; inn = "" } }
        openSettings("Документы")
        waitForText("Внимание! Данные документы необходимы")

        val edit = graphFactory<EditDocumentStoreFactory>("editDocumentStoreFactoryProvider").create()
        listOf(
            EditDocumentStore.Intent.OnEditDocumentSeries("4511"),
            EditDocumentStore.Intent.OnEditDocumentNumber("654321"),
            EditDocumentStore.Intent.OnEditDocumentIssuedByWhom("ОВД района Арбат г. Москвы"),
            EditDocumentStore.Intent.OnEditDocumentDepartmentCode("770002"),
            EditDocumentStore.Intent.OnEditDocumentDateOfIssue("21.05.2012"),
            EditDocumentStore.Intent.OnEditRegistrationAddress("г. Москва, ул. Арбат, д. 1"),
            EditDocumentStore.Intent.OnEditInn("500123456750"),
        ).forEach(edit::accept)
        (1..3).forEach { edit.accept(EditDocumentStore.Intent.OnEditImages(ImageData(Uri.parse("file:///p$it.jpg"), java.util.Base64.getEncoder().encodeToString("page $it".toByteArray())))) }
        edit.accept(EditDocumentStore.Intent.OnSubmit)
        waitFor { backendValue { user.profile.passportState } == DOCS_VERIFIED }
        assertEquals("654321", backendValue { user.profile.passportNumber })
        assertEquals(3, backendValue { user.profile.images.size })

        rule.onAllNodes(hasClickAction()).onFirst().performClick() // close
        waitForText("Выйти")
        rule.onNodeWithText("Документы").performClick()
        waitForText("Документы подтверждены.")
        waitForText("654321")
    }

    private fun openBankEdit() {
        backendValue { user.profile.apply { bankState = DOCS_ABSENT; bankBik = ""; bankName = ""; bankCorrAccount = ""; bankPaymentAccount = "" } }
        openSettings("Банковские реквизиты")
        waitForText("Бик Банка")
        rule.onAllNodes(hasClickAction())[1].performClick() // the title's edit button
        waitForText("Внимание! Убедитесь")
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("044525593")
        waitForText("АО \"Альфа-Банк\"")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("30101810200000000593")
    }

    private fun account(valid: Boolean): String {
        val base = "4081781000000012345"
        val good = (0..9).map { base + it }.first { accountKeyValid("044525593", it) }
        return if (valid) good else base + (good.last().digitToInt() + 1) % 10
    }

    // Job 24: the BIK look-up fills in the bank; saved details are verified at the stand-in.
    @Test
    fun bankDetailsWithLookedUpBankAreSavedAndVerified() {
        openBankEdit()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(account(valid = true))
        rule.onNodeWithText("Отправить ").performClick()
        waitFor { backendValue { user.profile.bankState } == BANK_VERIFIED }
        assertEquals("АО \"Альфа-Банк\"", backendValue { user.profile.bankName })
    }

    // Job 24, rule: an account with a wrong control key is rejected and the stand-in's comment shown.
    @Test
    fun invalidAccountIsRejectedWithTheComment() {
        openBankEdit()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(account(valid = false))
        rule.onNodeWithText("Отправить ").performClick()
        waitFor { backendValue { user.profile.bankState } == DOCS_REJECTED }
        back()
        waitForText("Бик Банка")
        rule.onAllNodes(hasClickAction()).onFirst().performClick() // the title's back button
        rule.onNodeWithText("Банковские реквизиты").performClick()
        waitForText("Банковские реквизиты отклонены.")
        waitForText("неверный контрольный ключ расчётного счёта")
    }

    // Jobs 25, 26 and 33: the password is changed (the screen offers no account deletion), then
    // log-out clears the storage and the new password logs in.
    @Test
    fun changedPasswordLogsInAgainAfterLogOut() {
        openSettings("Безопасность")
        waitForText("Изменить пароль")
        assertTrue(screenTexts().none { it.contains("Удал") })
        rule.onNodeWithText("Изменить пароль").performClick()
        waitForText("Введите текущий пароль")
        rule.onNodeWithText("Введите текущий пароль").performTextInput(USER_PASSWORD)
        rule.onNodeWithText("Введите новый пароль").performTextInput("Secret22")
        rule.onNodeWithText("Подтвердите новый пароль").performTextInput("Secret22")
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        waitFor { backendValue { user.password } == "Secret22" }

        waitForText("Текущих заданий")
        rule.onAllNodes(hasClickAction()).onFirst().performClick()
        waitForText("Выйти")
        rule.onNodeWithText("Выйти").performScrollTo().performClick()
        waitForText("Вы действительно хотите выйти из аккаунта?")
        rule.onAllNodesWithText("Выйти").onLast().performClick()
        waitForText("Войти")
        assertEquals("", helper.getUserSessionToken())
        assertEquals(false, runBlocking { helper.isUserLoggedIn().first() })
        logIn(password = "Secret22")
        waitForText("Придумайте код")
    }

    // Job 25, rules: a weak new password is refused by the screen; a wrong old one is refused by
    // the stand-in and the error shown.
    @Test
    fun weakNewOrWrongOldPasswordIsRefused() {
        openSettings("Безопасность")
        rule.onNodeWithText("Изменить пароль").performClick()
        waitForText("Введите текущий пароль")
        rule.onNodeWithText("Введите текущий пароль").performTextInput("Wrong11")
        rule.onNodeWithText("Введите новый пароль").performTextInput("secret")
        rule.onNodeWithText("Подтвердите новый пароль").performTextInput("secret")
        waitForText("Минимум 6 символов")
        rule.onAllNodes(hasClickAction()).onLast().assertIsNotEnabled()
        rule.onNodeWithText("Введите новый пароль").performTextReplacement("Secret22")
        rule.onNodeWithText("Подтвердите новый пароль").performTextReplacement("Secret22")
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        waitForText("Не верный текущий пароль")
        assertEquals(USER_PASSWORD, backendValue { user.password })
    }

    // Job 27: the picked theme is stored and applied as the night mode.
    @Test
    fun pickedThemeIsStoredAndApplied() {
        openSettings("Тема")
        waitForText("Тёмная")
        rule.onAllNodes(isSelectable())[1].performClick()
        try {
            waitFor { runBlocking { helper.selectedTheme.first() } == ThemeOption.DARK }
            waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    // Jobs 28–30: FAQ, notifications, and the rules link opening the stand-in's document.
    @Test
    fun faqNotificationsAndRulesAreShown() {
        openSettings("Часто задаваемые вопросы")
        waitForText("Как начисляются бонусы?")
        back()
        rule.onNodeWithText("Уведомления").performClick()
        waitForText("Доступно задание «Выкладка товара на полке»")
        waitForText("ДОБРО ПОЖАЛОВАТЬ") // the other one's title, shown in capitals
        back()
        rule.onNodeWithText("Условия и политика").performScrollTo().performClick()
        waitForText("Правила программы")
        rule.onNodeWithText("Правила программы").performClick()
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals("${backend.state.files.baseUrl}/files/project40-rules.pdf", opened.dataString)
    }
}
