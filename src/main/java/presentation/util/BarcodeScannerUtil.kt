/*
 * Helpers that read barcodes with ML Kit, either from camera frames or from a bitmap, and deliver
 * each decoded raw value to a callback. They also read an image's EXIF rotation and convert or
 * shift Compose geometry values. Every scan builds its own scanner client and closes it once the
 * task completes.
 */
package presentation.util

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

/**
 * result runs once per barcode that has a raw value, so it may run several times or never for one
 * frame.
 */
fun processCameraBarcodes(result: (String) -> Unit, image: InputImage, imageProxy: ImageProxy) {
    val bcScanner = BarcodeScanning.getClient()
    bcScanner
        .process(image)
        .addOnFailureListener {
            it.printStackTrace()
        }
        .addOnCompleteListener {
            // CameraX delivers no further analysis frame until this proxy is closed, so it is
            // closed on success and on failure alike.
            imageProxy.close()
            bcScanner.close()
        }
        .addOnSuccessListener { barcodes ->
            for (barcode in barcodes) {
                barcode.rawValue?.let { result(it) }
            }
        }
}

fun loadImageAndScan(bitmap: ImageBitmap, emptyBarcodes: () -> Unit, result: (String) -> Unit) {
    try {
        // Rotation 0 is passed, so the bitmap must already be upright.
        InputImage.fromBitmap(bitmap.asAndroidBitmap(), 0).let { image ->
            val bcScanner = BarcodeScanning.getClient()
            bcScanner.process(image).addOnSuccessListener { barcodes ->
                if (barcodes.isEmpty()) emptyBarcodes()
                else {
                    for (barcode in barcodes) {
                        barcode.rawValue?.let { result(it) }
                    }
                }
            }.addOnFailureListener {
                it.printStackTrace()
            }.addOnCompleteListener { bcScanner.close() }
        }
    } catch (e: Exception) {
        // Catches only exceptions thrown while building the image or starting the task, not
        // failures reported later by the task.
        e.printStackTrace()
    }
}

@Throws(IOException::class)
fun getRotationFromImageUri(context: Context, uri: Uri): Int {
    val input = context.contentResolver.openInputStream(uri)
    // A null stream gives a null orientation, which falls to 0 below.
    val ei = input?.use { ExifInterface(it) }
    val orientation = ei?.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )

    // Only the three plain rotations map to degrees; for example ORIENTATION_ROTATE_90 gives 90,
    // while mirrored, transposed or missing values give 0.
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}

/**
 * toInt truncates toward zero, so a width of 10.9 becomes 10.
 */
fun Size.toInt(): IntSize = IntSize(width.toInt(), height.toInt())

fun Offset.toInt(): IntOffset = IntOffset(x.toInt(), y.toInt())

fun Offset.translateX(amount: Float): Offset = copy(x = this.x + amount)

fun Offset.translateY(amount: Float): Offset = copy(y = this.y + amount)

fun Offset.translate(amountX: Float, amountY: Float): Offset =
    copy(x = this.x + amountX, y = this.y + amountY)
