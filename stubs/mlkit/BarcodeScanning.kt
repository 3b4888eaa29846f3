// Stand-in for ML Kit's native barcode decoder (BarcodeScanning.getClient().process(InputImage)),
// which Robolectric can't run: it decodes a QR code in the image's bitmap with ZXing and hands it
// back as ML Kit's Barcode through a Task, as the real client does. It shadows the AAR's class on
// the test class path only.
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import java.nio.ByteBuffer

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = ZxingBarcodeScanner()
}

private class ZxingBarcodeScanner : BarcodeScanner {

    /** Bitmap input only (fromBitmap, fromFilePath); camera frames need the native decoder. */
    override fun process(image: InputImage): Task<List<Barcode>> {
        val bitmap = image.bitmapInternal
            ?: return Tasks.forException(UnsupportedOperationException("only bitmap images are decoded here"))
        return try {
            Tasks.forResult(decode(bitmap))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    private fun decode(bitmap: Bitmap): List<Barcode> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val binary = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // Every QR code in the picture, as ML Kit gives them (the multi reader also tries every
        // combination of finder patterns, where the single one gives up on some codes). Like ML
        // Kit, an image without a readable code gives an empty list, not a failure.
        val results = try {
            QRCodeMultiReader().decodeMultiple(binary, mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (_: NotFoundException) {
            return emptyList()
        }
        return results.map { Barcode(ZxingSource(it)) }
    }

    override fun close() {}

    override fun process(image: MlImage): Task<List<Barcode>> = throw UnsupportedOperationException()
    override fun getDetectorType(): Int = throw UnsupportedOperationException()
    override fun process(bitmap: Bitmap, rotation: Int): Task<List<Barcode>> = throw UnsupportedOperationException()
    override fun process(image: Image, rotation: Int): Task<List<Barcode>> = throw UnsupportedOperationException()
    override fun process(image: Image, rotation: Int, matrix: Matrix): Task<List<Barcode>> = throw UnsupportedOperationException()
    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotation: Int, format: Int): Task<List<Barcode>> =
        throw UnsupportedOperationException()
    override fun getOptionalFeatures(): Array<Feature> = throw UnsupportedOperationException()
}

/** A decoded QR code as ML Kit's Barcode reads it: its text, bytes and where it lies. */
private class ZxingSource(private val result: Result) : BarcodeSource {
    private val points = result.resultPoints.orEmpty().map { Point(it.x.toInt(), it.y.toInt()) }

    override fun getFormat() = Barcode.FORMAT_QR_CODE
    override fun getValueType() = Barcode.TYPE_TEXT
    override fun getRawValue(): String = result.text
    override fun getDisplayValue(): String = result.text
    override fun getRawBytes(): ByteArray? = result.rawBytes
    override fun getCornerPoints(): Array<Point> = points.toTypedArray()
    override fun getBoundingBox(): Rect? = points.takeIf { it.isNotEmpty() }?.let { p ->
        Rect(p.minOf { it.x }, p.minOf { it.y }, p.maxOf { it.x }, p.maxOf { it.y })
    }

    override fun getCalendarEvent(): Barcode.CalendarEvent? = throw UnsupportedOperationException()
    override fun getContactInfo(): Barcode.ContactInfo? = throw UnsupportedOperationException()
    override fun getDriverLicense(): Barcode.DriverLicense? = throw UnsupportedOperationException()
    override fun getEmail(): Barcode.Email? = throw UnsupportedOperationException()
    override fun getGeoPoint(): Barcode.GeoPoint? = throw UnsupportedOperationException()
    override fun getPhone(): Barcode.Phone? = throw UnsupportedOperationException()
    override fun getSms(): Barcode.Sms? = throw UnsupportedOperationException()
    override fun getUrl(): Barcode.UrlBookmark? = throw UnsupportedOperationException()
    override fun getWifi(): Barcode.WiFi? = throw UnsupportedOperationException()
}
