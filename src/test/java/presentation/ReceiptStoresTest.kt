/*
 * Drives the receipt-scan flow through a root component built from the app's Dagger graph, with a
 * logged-in session stored before each test and a local Backend answering its requests. Each test
 * starts on the scan screen, triggers a QR result or the manual form, and then checks both
 * component state and the backend's receipt book. Component state changes are awaited with waitFor
 * and until, because store work runs on the main looper and requests run off it. book.fiscal
 * supplies the receipts, and book.registered shows which of them the app actually sent. The last
 * test calls the crop geometry functions directly on a generated bitmap, without any components.
 */
package presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import component.receipt_scan.ReceiptScanRootComponent
import dev.quavidex.quavidex.di.DaggerAppComponent
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import presentation.decompose.add_receipt_scan.component.AddReceiptScanComponent
import presentation.decompose.bonus_positions.component.BonusPositionsComponent
import presentation.decompose.receipt_scan.component.QrCodeScanComponent
import presentation.model.DataReceiptUiModel
import presentation.model.PercentageSize
import presentation.model.TouchRegion
import presentation.util.CropState
import presentation.util.calculateCustomCropRect
import presentation.util.calculateImagePosition
import presentation.util.cropImage
import presentation.util.detectTouchRegion
import presentation.util.isDefaultCropImage
import presentation.util.parseReceiptData
import stubs.backend.Backend

/**
 * Jobs 11 and 12's rules through the receipt-scan root as the real Dagger graph builds it (the
 * user's tokens stored as the log-in stores them), against the backend stand-in; the crop
 * geometry through the first commit's functions.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the scan store's state holds an ImageBitmap; the crop reads pixels
class ReceiptStoresTest {
    /**
     * A fresh Backend for each test instance, so the receipt book and registrations never carry
     * over between tests.
     */
    private val backend = Backend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so it is looked up in the backend state on every use; first throws
     * NoSuchElementException if no user has that phone.
     */
    private val user get() = backend.state.users.first { it.phone == "79990001122" }
    private val book get() = backend.state.receipts
    /**
     * The root component is driven by this registry, so the tests control when it resumes and is
     * destroyed.
     */
    private val lifecycle = LifecycleRegistry()
    private lateinit var root: ReceiptScanRootComponent

    /**
     * The session and the backend address are stored first, and only then are the graph and the
     * root built.
     */
    @Before
    fun start() {
        startLoggedIn(backend, user, context)
        val graph = DaggerAppComponent.builder().context(context).build()
        // Reads the generated component's private provider field by reflection; if that binding is
        // renamed in the graph, getDeclaredField throws NoSuchFieldException here.
        val factory = graph.javaClass.getDeclaredField("receiptScanRootComponentFactoryProvider")
            .apply { isAccessible = true }.get(graph) as Provider<*>
        // Invokes the factory with a no-op first argument and a component context tied to the
        // test's lifecycle.
        root = (factory.get() as ReceiptScanRootComponent.Factory)({}, DefaultComponentContext(lifecycle))
        // Resuming moves the root's children into the active state before any test drives them.
        lifecycle.resume()
    }

    /**
     * Tears down in the reverse order of start; clearing the property stops the next test from
     * reaching this backend's address.
     */
    @After
    fun stop() {
        lifecycle.destroy()
        backend.stop()
        System.clearProperty("quavidex.backend")
    }

    /**
     * The component on top of the root's navigation stack.
     */
    private fun active() = root.stack.value.active.instance

    /**
     * Throws ClassCastException unless the scan screen is on top, so call it only before
     * navigating away.
     */
    private fun scan() = (active() as ReceiptScanRootComponent.Child.ReceiptScanScreen).component

    /**
     * Waits for two things: the bonus screen to become the active child, and its items to load.
     * Non-empty checkItems is the sign that the backend accepted the receipt.
     */
    private fun bonusPositions(): BonusPositionsComponent =
        waitFor("the bonus positions") { (active() as? ReceiptScanRootComponent.Child.BonusPositionsScreenScreen)?.component }
            .also { bp -> until("the receipt's lines") { bp.state.value.checkItems.isNotEmpty() } }

    @Test
    fun manualFormBuildsTheQrQueryAndHoldsBackAnIncompleteReceipt() {
        // The first fiscal receipt in the backend's book; its fn, fd and fp also fill the form
        // below.
        val r = book.fiscal[0]
        // the date goes from the picker's dd.MM.yyyy to yyyyMMdd, the time loses its colon, a sum
        // without a fraction gets ".0" (the QR check wants one)
        assertEquals(
            "fn=${r.fn}&s=13490.0&fp=${r.fp}&i=${r.fd}&n=1&t=20261216T1015",
            DataReceiptUiModel("16.12.2026", "10:15", "13490", r.fn, r.fd, r.fp).toReceiptString(),
        )
        // Every field is filled, but the FN is one character short, so hasAllData must reject the
        // model on length alone.
        assertFalse("FN has 16 digits", DataReceiptUiModel("16.12.2026", "10:15", "1", r.fn.drop(1), r.fd, r.fp).hasAllData())

        scan().onAddReceiptScanClick()
        val add: AddReceiptScanComponent = waitFor("the manual form") { (active() as? ReceiptScanRootComponent.Child.AddReceiptScanScreen)?.component }
        add.onDateOfSaleChanged(r.date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        add.onTimeOfSaleChanged(r.date.format(DateTimeFormatter.ofPattern("HH:mm")))
        add.onTotalAmountChanged("%.2f".format(Locale.ROOT, r.sum).replace('.', ',')) // a Russian keyboard's comma
        add.onFnChanged(r.fn)
        add.onFdChanged(r.fd)
        // FP is still empty here, so the model is incomplete even though the other five fields are
        // set.
        assertFalse(add.state.value.dateReceiptModel.hasAllData())
        add.onSendClick() // without FP the query fails the QR check: a dialog, no request
        until("the empty-barcodes dialog") { add.state.value.isShowEmptyBarcodesDialog }
        // Nothing reached the backend: the dialog was raised before any request.
        assertTrue(book.registered.isEmpty())

        // Closes the dialog so that the next send starts from a clean state.
        add.onEmptyBarcodesDialogShown(false)
        add.onFpDChanged(r.fp)
        // Adding FP completes the model, so the second send gets past the QR check.
        assertTrue(add.state.value.dateReceiptModel.hasAllData())
        add.onSendClick()
        bonusPositions()
        // assertSame shows that the backend matched the query to this exact receipt object, and
        // single() shows it was sent only once.
        assertSame(r, book.registered.single().fiscal)
    }

    @Test
    fun scannedPayloadIsReadInAnyKeyOrderWithSecondsAndAnythingElseIsRefused() {
        // The keys come in a different order than toReceiptString writes them, and t carries
        // seconds.
        val parsed = parseReceiptData("n=1&fp=0012&i=77&fn=9289440300669999&s=150.5&t=20261216T101530")
        // The time becomes an ISO instant string ending in Z, and s becomes a Double; the other
        // fields stay strings.
        assertEquals(listOf("1", "2026-12-16T10:15:30Z", 150.5, "9289440300669999", "77", "0012"),
            with(parsed) { listOf(typeOperation, date, sum, fn, fd, fp) })

        scan().checkQrResult("https://shop.example/receipt?id=48213") // another QR code on the receipt
        until("the empty-barcodes dialog") { scan().state.value.isShowEmptyBarcodesDialog }
        // A payload that is not a receipt query raises the same dialog and sends nothing.
        assertTrue(book.registered.isEmpty())
        scan().onEmptyBarcodesDialogShown(false)

        val r = book.fiscal[1]
        val sum = "%.2f".format(Locale.ROOT, r.sum)
        // Keys in yet another order, a two-decimal sum and seconds in t; the scan screen must
        // accept all of these.
        scan().checkQrResult("fn=${r.fn}&fp=${r.fp}&i=${r.fd}&s=$sum&n=1&t=${r.date.format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"))}")
        bonusPositions()
        assertSame(r, book.registered.single().fiscal)
    }

    @Test
    fun skuSearchLooksInCategoriesOrInSkusIgnoringCase() {
        scan().checkQrResult(book.fiscal[0].qr)
        val bp = bonusPositions()
        // the check has categories, so the sheet starts on them and the query filters them
        assertTrue(bp.state.value.filterSkuIconIsChecked)
        // An upper-case part of the name still matches, so the category filter ignores case.
        bp.onQueryChange("ШПАК")
        assertEquals(listOf("Шпаклёвки"), bp.state.value.filteredSkuCategories)
        // Switches the sheet from categories to SKUs; the same query box then filters SKUs.
        bp.onSkuFilterClick(false)
        bp.onQueryChange("Гипсокартон")
        assertEquals(listOf("sku-301", "sku-302"), bp.state.value.filteredSkuList.map { it.id })
        // Picking a category lists that category's SKUs, not the ones the earlier query found.
        bp.onCategoryClick("Инструмент")
        assertEquals(listOf("sku-401", "sku-402"), bp.state.value.filteredSkuList.map { it.id })
    }

    @Test
    fun bonusIsPerUnitAndTheTotalWaitsForEverySerialFilledAndUnique() {
        scan().checkQrResult(book.fiscal[2].qr) // 2 screwdrivers (a serial each), 1 filler
        val bp = bonusPositions()
        val sku = { id: String -> bp.state.value.check.allSku.first { it.id == id } }
        val items = { bp.state.value.checkItems }

        bp.onSelectedCheckIndexChange(1)
        bp.onSkuClick(sku("sku-202"))
        // The filler's bonus of 35 counts at once, since that line needs no serials.
        assertEquals(35.0, bp.state.value.check.sum, 0.001)

        bp.onSelectedCheckIndexChange(0)
        bp.onSkuClick(sku("sku-402"))
        // 250 per unit times the line's 2 units gives 500; the line also gets one empty serial
        // slot per unit.
        assertEquals(2 * 250.0, items()[0].selectedSku.amountBonus, 0.001)
        assertEquals(listOf("", ""), items()[0].serialNumbers)
        assertEquals("no serials yet: the total stays", 35.0, bp.state.value.check.sum, 0.001)

        bp.onSerialNumberValueChange("SN1000001", 0, 0)
        // The same serial in both slots marks the line as a duplicate.
        bp.onSerialNumberValueChange("SN1000001", 0, 1)
        assertTrue(items()[0].isSerialNumberExists)
        assertEquals("a repeated serial: the total stays", 35.0, bp.state.value.check.sum, 0.001)

        bp.onSerialNumberValueChange("SN1000002", 0, 1)
        assertFalse(items()[0].isSerialNumberExists)
        // With two distinct serials the line's 500 joins the filler's 35, giving 535.
        assertEquals(500.0 + 35.0, bp.state.value.check.sum, 0.001)
    }

    @Test
    fun cropFrameStaysOnThePictureAndCropsThePixelsUnderIt() {
        // a 1000×500 picture on a 400×800 canvas: scaled by 0.4 and centred
        val pixels = IntArray(1000 * 500) { Color.WHITE }.apply { this[280 * 1000 + 880] = Color.RED }
        // A white picture with a single red pixel at column 880 and row 280.
        val picture = Bitmap.createBitmap(pixels, 1000, 500, Bitmap.Config.ARGB_8888).asImageBitmap()
        val canvas = Size(400f, 800f)
        val state = CropState()
        // Scale min(400/1000, 800/500) = 0.4 gives 400×200, centred vertically at top (800−200)/2
        // = 300.
        state.imageRect = calculateImagePosition(picture, canvas)
        assertEquals(Rect(0f, 300f, 400f, 500f), state.imageRect)
        // 80% of the picture's 400×200 is 320×160, centred on the picture's centre (200, 400).
        state.frameRect = calculateCustomCropRect(state.imageRect, PercentageSize(0.8f), canvas)
        assertEquals(Rect(40f, 320f, 360f, 480f), state.frameRect)

        // dragged past the picture's edge: stops at it, same size
        state.translateFrameRect(Offset(500f, -500f))
        // The right edge is clamped to 400 and the top to 300; the size stays 320×160.
        assertEquals(Rect(80f, 300f, 400f, 460f), state.frameRect)
        // a corner dragged across the frame stops the minimum apart from the opposite one,
        // and one dragged outwards at the picture's edge
        state.scaleFrameRect(TouchRegion.Vertex.TOP_LEFT, Offset(1000f, 1000f), 48f)
        // The top-left corner is pulled to 48 short of the bottom-right corner (400, 460).
        assertEquals(Rect(352f, 412f, 400f, 460f), state.frameRect)
        state.scaleFrameRect(TouchRegion.Vertex.BOTTOM_RIGHT, Offset(1000f, 1000f), 48f)
        // Right is already at the picture's 400, and bottom is clamped from 1460 to 500, leaving a
        // 48×88 frame.
        assertEquals(Rect(352f, 412f, 400f, 500f), state.frameRect)

        // 5 px from the corner (400, 500), inside the 24 px touch radius.
        assertEquals(TouchRegion.Vertex.BOTTOM_RIGHT, detectTouchRegion(Offset(395f, 495f), state.frameRect, 24f))
        // The frame's centre, far from every corner, counts as a drag of the whole frame.
        assertEquals(TouchRegion.Inside, detectTouchRegion(Offset(376f, 456f), state.frameRect, 24f))
        // Outside the frame altogether.
        assertEquals(TouchRegion.Initial, detectTouchRegion(Offset(100f, 100f), state.frameRect, 24f))

        // the frame in canvas pixels becomes picture pixels: 48×88 × 2.5 from (880, 280)
        val cropped = runBlocking { cropImage(picture, state.frameRect, state.imageRect) }
        // Offset (352−0, 412−300) = (352, 112), times 2.5, lands on (880, 280), so the crop's
        // top-left pixel is the red one.
        assertEquals(listOf(120, 220), listOf(cropped.width, cropped.height))
        assertEquals(Color.RED, cropped.asAndroidBitmap().getPixel(0, 0))
        // a frame off the picture gives the 1×1 placeholder the scan screen skips
        assertTrue(runBlocking { cropImage(picture, Rect(0f, 0f, 100f, 100f), state.imageRect) }.isDefaultCropImage())
    }
}
