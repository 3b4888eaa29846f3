package dev.quavidex.quavidex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.camera.core.CameraXConfig
import androidx.camera.core.RetryPolicy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import component.receipt_scan.ReceiptScanRootComponent
import dev.quavidex.quavidex.di.DaggerAppComponent
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.FiscalReceipt
import stubs.backend.ProcessedPosition
import stubs.backend.RegisteredReceipt
import theme.QuaviDexTheme
import ui.ReceiptScanContent

/** Jobs 11 and 12: registering a sale from a receipt, by hand, from its QR string and from a photo of it. */
@RunWith(AndroidJUnit4::class)
// A phone's screen: on Robolectric's default 470dp one the manual form's send button gets no room.
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the scan screen's state holds an ImageBitmap, which legacy graphics can't create
class ReceiptTest : AppTest() {

    /**
     * Robolectric has no camera and the build no CameraX implementation: CameraX is given a
     * configuration without one and told not to retry, so it reports no camera, as a device without
     * one would, and the scan screen composes without a preview.
     */
    @Before
    fun noCamera() {
        runCatching { ProcessCameraProvider.configureInstance(CameraXConfig.Builder().setCameraProviderInitRetryPolicy(RetryPolicy.NEVER).build()) }
    }

    /**
     * On a device ML Kit's MlKitInitProvider, merged into the manifest from its AARs, sets up its
     * context with the registrars listed there; Robolectric starts no content providers, so the
     * test does it with those of ML Kit's common and vision-common (InputImage needs them).
     */
    @Before
    fun mlKit() {
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
    }

    private val user get() = backend.state.users.first { it.phone == USER_LOGIN }

    /** Main screen → FAB → the first-time anti-fraud notice → the receipt scan root. */
    private fun openReceiptScan() {
        logInToMain()
        rule.onNodeWithContentDescription("Add icon").performClick()
        waitForText("Важно!")
        rule.onNodeWithText("ОК").performClick()
        waitForText("Ввести данные чека вручную")
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /** Fills the manual form: the date and time through their pickers, the rest typed. */
    private fun enterByHand(r: FiscalReceipt, sum: String = "%.2f".format(Locale.ROOT, r.sum)) {
        rule.onNodeWithText("Ввести данные чека вручную").performClick()
        waitForText("Дата продажи")
        trailingIcon("Дата продажи").performClick()
        waitForText("Select date")
        val today = LocalDate.now()
        repeat(((today.year - r.date.year) * 12 + today.monthValue - r.date.monthValue)) {
            rule.onNodeWithContentDescription("Change to previous month").performClick()
        }
        val day = r.date.toLocalDate().format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()))
        rule.onNode(hasText(day, substring = true) and hasClickAction()).performClick()
        rule.onNodeWithText("ОК").performClick()
        waitForText(r.date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))

        trailingIcon("Время продажи").performClick()
        // the dial's numbers follow the hour and minute chips, which may show the same value
        rule.onAllNodes(hasContentDescription("${r.date.hour} hours")).onLast().performClick()
        rule.onNodeWithContentDescription("Select minutes").performClick()
        rule.onAllNodes(hasContentDescription("${r.date.minute} minutes")).onLast().performClick()
        rule.onNodeWithText("ОК").performClick()
        waitForText(r.date.format(DateTimeFormatter.ofPattern("HH:mm")))

        field("Сумма чека").performTextInput(sum)
        field("ФН").performTextInput(r.fn)
        field("ФД").performTextInput(r.fd)
        field("ФП (ФПД)").performTextInput(r.fp)
        rule.onNodeWithText("Отправить").performClick()
    }


    private fun trailingIcon(label: String) =
        rule.onNode(hasClickAction() and hasAnyAncestor(hasText(label)))

    /** On the bonus-positions screen: a receipt line → its category → the project's SKU. */
    private fun pickSku(line: String, category: String, sku: String) {
        rule.onNode(hasText(line) and hasClickAction()).performClick()
        waitForText(category)
        rule.onNodeWithText(category).performClick()
        waitForText(sku)
        rule.onNodeWithText(sku).performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText(sku).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun manualReceiptIsRegisteredAndItsPositionsAccrueBonus() {
        openReceiptScan()
        val r = backend.state.receipts.fiscal[0]
        val zone = java.util.TimeZone.getDefault()
        // West of UTC the picker's day, a UTC midnight, falls on the evening before.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try { enterByHand(r) } finally { java.util.TimeZone.setDefault(zone) }
        waitForText("Бонусные позиции")
        assertTrue(screenTexts().toString(), screenTexts().containsAll(listOf("#${r.fd}", "ФН: ${r.fn}", "ФП: ${r.fp}")))
        assertEquals("the stand-in holds the registration", 1, backend.state.receipts.registered.size)
        rule.onNodeWithText("Хорошо").performClick() // the first-time hint on choosing an SKU

        pickSku("Штукатурка гипс. универс. 30кг", "Штукатурки", "Штукатурка гипсовая универсальная 30 кг")
        pickSku("Шпаклевка гипс. финиш 25кг", "Все", "Шпаклёвка гипсовая финишная 25 кг") // the all-categories row
        rule.onNodeWithText("Готово").performClick()

        waitForText("Текущих заданий")
        val registered = backend.state.receipts.registered.single()
        assertTrue("processed", registered.processed)
        // 3 × 30 for the plaster, 2 × 20 for the filler; the carrier bag is no project SKU
        assertEquals(listOf("sku-101", "sku-201"), registered.positions.map { it.skuId })
        assertEquals(130.0, registered.bonus, 0.001)
        assertEquals(1500.0 + 130.0, user.accrued, 0.001)

        // the notice is shown once: the FAB now opens the scan at once
        rule.onNodeWithContentDescription("Add icon").performClick()
        waitForText("Ввести данные чека вручную")
        assertTrue(screenTexts().toString(), "Важно!" !in screenTexts())
    }

    /**
     * A photo of the receipt's QR code, 1000×1000 px with the code in its top-left corner: the crop
     * screen's starting frame (the middle 80%) cuts the code's finder patterns off.
     */
    private fun receiptPhoto(qr: String): Uri {
        val code = QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.MARGIN to 2))
        val pixels = IntArray(1000 * 1000) { i ->
            val (x, y) = i % 1000 - 20 to i / 1000 - 20
            if (x in 0 until code.width && y in 0 until code.height && code[x, y]) Color.BLACK else Color.WHITE
        }
        val photo = Bitmap.createBitmap(pixels, 1000, 1000, Bitmap.Config.ARGB_8888)
        val file = File(rule.activity.cacheDir, "receipt.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun receiptPhotoFromTheGalleryIsCroppedAndRegistered() {
        openReceiptScan()
        val r = backend.state.receipts.fiscal[0]
        // the gallery button: the icon left of the manual-entry button
        val manual = rule.onNodeWithText("Ввести данные чека вручную").fetchSemanticsNode().boundsInRoot
        val gallery = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .single { it.boundsInRoot.right <= manual.left && it.boundsInRoot.top < manual.bottom && it.boundsInRoot.bottom > manual.top }
        rule.onNode(SemanticsMatcher("gallery button") { it.id == gallery.id }).performClick()
        rule.waitForIdle()
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(receiptPhoto(r.qr))) }
        waitForText("Принять")

        // The picture fills the screen's width, centred; the frame starts on its middle 80%. The
        // user drags the frame from inside its lower right towards the top left, past the
        // picture's edge: the frame stops at the picture's top-left corner and now holds the code.
        val root = rule.onRoot().fetchSemanticsNode().size
        val w = root.width.toFloat()
        val start = Offset(0.8f * w, (root.height + 0.6f * w) / 2)
        rule.onRoot().performTouchInput { down(start); moveBy(Offset(-20f, -20f)) }
        rule.waitForIdle() // the store takes the touched region (inside the frame)
        rule.onRoot().performTouchInput { moveBy(Offset(-0.7f * w, -0.7f * w)); up() }
        // The accept button crops on Dispatchers.IO and hands the result to the store from the
        // screen's coroutine scope. On a device that scope resumes on the main thread; the compose
        // test's default (unconfined) effect dispatcher resumes it on the IO worker, where
        // MVIKotlin's main-thread check would throw. The check is off while the crop is handed on.
        isAssertOnMainThreadEnabled = false
        try {
            rule.onNodeWithText("Принять").performClick()
            waitForText("Бонусные позиции")
        } finally {
            isAssertOnMainThreadEnabled = true
        }
        assertTrue(screenTexts().toString(), screenTexts().containsAll(listOf("#${r.fd}", "ФН: ${r.fn}", "ФП: ${r.fp}")))
        assertTrue("the stand-in holds the registration", backend.state.receipts.registered.single().fiscal === r)
    }

    private var leftTheFlow = false

    /**
     * The receipt-scan root as the real Dagger graph builds it, shown in the logged-in app. There is
     * no camera here to feed the screen's analyzer, so the test hands the scan component the string
     * the decoder would read from the QR code, as the analyzer does.
     */
    private fun scanRoot(): ReceiptScanRootComponent {
        logInToMain()
        lateinit var root: ReceiptScanRootComponent
        rule.runOnUiThread {
            val graph = DaggerAppComponent.builder().context(rule.activity).build()
            val provider = graph.javaClass.getDeclaredField("receiptScanRootComponentFactoryProvider")
                .apply { isAccessible = true }.get(graph) as Provider<*>
            root = (provider.get() as ReceiptScanRootComponent.Factory).invoke(
                { leftTheFlow = true }, DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            )
            rule.activity.setContent { QuaviDexTheme { ReceiptScanContent(root) } }
        }
        waitForText("Отсканируйте QR-код чека")
        return root
    }

    private fun ReceiptScanRootComponent.scanned(qr: String) = rule.runOnUiThread {
        (stack.value.active.instance as ReceiptScanRootComponent.Child.ReceiptScanScreen).component.checkQrResult(qr)
    }

    /** The bonus-positions screen's send button, scrolled to below the receipt's lines. */
    private fun readyButton() = rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Готово")).let { rule.onNodeWithText("Готово") }

    @Test
    fun scannedQrRegistersTheReceiptAndAToolNeedsAnUnusedSerial() {
        val r = backend.state.receipts.fiscal[1] // a mixer (needs a serial) and 10 plasterboards
        val book = backend.state.receipts
        book.registered += RegisteredReceipt("earlier", user.id, book.fiscal[2], emptyList()).apply {
            processed = true
            positions += ProcessedPosition("1", "sku-402", listOf("SN0000001", "SN0000002"), 500.0)
        }
        val root = scanRoot()
        root.scanned(r.qr)
        waitForText("Бонусные позиции")
        rule.onNodeWithText("Хорошо").performClick()
        pickSku("Миксер строит. 1400Вт", "Инструмент", "Миксер строительный 1400 Вт")
        readyButton().assertIsNotEnabled()

        // the mixer's one serial field, the first on the screen once its line is scrolled to
        val serial = { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Миксер строит. 1400Вт"))
            rule.onAllNodes(hasSetTextAction() and hasText("Сканировать серийный номер")).onFirst() }
        serial().performTextInput("SN0000002")
        readyButton().performClick()
        waitForText("Серийный номер SN0000002 уже зарегистрирован")
        rule.onNodeWithText("Хорошо").performClick()

        serial().performTextReplacement("MX1400A77")
        readyButton().performClick()
        rule.waitUntil(15_000) { rule.waitForIdle(); leftTheFlow }
        val registered = book.registered.last()
        assertTrue(registered.processed)
        assertEquals(listOf("MX1400A77"), registered.positions.first { it.skuId == "sku-401" }.serials)
        assertEquals(300.0 + 10 * 10.0, registered.bonus, 0.001)
        assertEquals(1500.0 + 400.0, user.accrued, 0.001)
    }

    @Test
    fun errorsOfTheScannerHostShowTheirTexts() {
        val book = backend.state.receipts
        val r = book.fiscal[0]
        book.registered += RegisteredReceipt("earlier", user.id, book.fiscal[2], emptyList()).apply { processed = true }
        val root = scanRoot()
        for ((qr, text) in listOf(
            r.qr.replace("fn=${r.fn}", "fn=${r.fn.drop(1)}") to "Неверный номер ФН",
            r.qr.replace(Regex("s=[0-9.]+"), "s=1.00") to "Данные чека не найдены",
            book.fiscal[3].qr to "Чек слишком старый для регистрации",
            book.fiscal[2].qr to "Этот чек уже зарегистрирован",
        )) {
            root.scanned(qr)
            waitForText(text)
            rule.onNodeWithText("Хорошо").performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
        }
        assertEquals("nothing new registered", 1, book.registered.size)
    }
}
