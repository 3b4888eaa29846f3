/*
 * Uri extension helpers that read a file's display name and size, Base64-encode content read
 * through the content resolver or over HTTP, and recompress images to JPEG in the cache directory
 * while copying selected EXIF tags. The network variant runs on the IO dispatcher and turns every
 * exception into null. The private constants at the end set the read buffer size, default JPEG
 * quality and megabyte conversion shared by these functions.
 */
package util.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Other schemes, an empty cursor or a missing DISPLAY_NAME column leave result null, and
 * null.toString() then returns the text "null".
 */
fun Uri.getFileName(context: Context): String {
    var result: String? = null
    if (this.scheme == URI_SCHEME_CONTENT) {
        val cursor = context.contentResolver.query(this, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val colIdx = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (colIdx != -1) {
                    result = it.getString(colIdx)
                }
            }
        }
    } else if (this.scheme == URI_SCHEME_FILE) {
        result = this.lastPathSegment
    }
    return result.toString()
}

fun Uri.getFileAsString(
    context: Context,
): String? {
    // When the resolver returns no stream, the function returns null without reading anything.
    val inputStream: InputStream? = context.contentResolver.openInputStream(this)
    return inputStream?.use {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(BUFFER_SIZE)
        var length: Int
        // Only length bytes are written per pass, so the final partial chunk adds no stale bytes
        // from the reused 1024-byte buffer.
        while (inputStream.read(buffer).also { length = it } != END_OF_STREAM) {
            byteArrayOutputStream.write(buffer, 0, length)
        }
        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }
}

suspend fun Uri.getImageFromCdnAsString(): String? =
    withContext(Dispatchers.IO) {
        val inputStream: InputStream? =
            try {
                // The Uri's string form is used directly as the URL; a non-HTTP scheme fails the
                // cast, and that exception is caught below and yields null.
                val connection = (URL(this@getImageFromCdnAsString.toString()).openConnection() as HttpURLConnection)
                connection.doInput = true
                connection.connect()
                connection.inputStream
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        return@withContext if (inputStream == null) {
            null
        } else {
            try {
                inputStream.use { stream ->
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    var length: Int
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (stream.read(buffer).also { length = it } != -1) {
                        byteArrayOutputStream.write(buffer, 0, length)
                    }
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

/**
 * If the source cannot be opened or decoded, the original Uri is returned unchanged; the source is
 * opened a second time for EXIF because the first stream is consumed and closed by decoding.
 */
fun Uri.compressImage(
    context: Context,
    quality: Int = IMAGE_QUALITY,
): Uri {
    val bitmap = context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) } ?: return this
    // Each call writes a new cache file named by the current millisecond; nothing here deletes
    // these files.
    val file = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
    file.outputStream().use { os ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
        os.flush()
    }
    // Carry selected EXIF attributes over from the source image to the compressed copy
    context.contentResolver.openInputStream(this)?.use { srcPath ->
        val srcAttr = ExifInterface(srcPath)
        // A Bitmap holds no EXIF data, so the JPEG written above has none until tags are copied;
        // tags absent from the source are skipped.
        val dstAttr = ExifInterface(file)
        val keys =
            listOf(
                ExifInterface.TAG_DATETIME,
                ExifInterface.TAG_GPS_LATITUDE,
                ExifInterface.TAG_GPS_LONGITUDE,
                ExifInterface.TAG_MAKE,
                ExifInterface.TAG_MODEL,
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.TAG_FLASH,
                ExifInterface.TAG_IMAGE_WIDTH,
                ExifInterface.TAG_IMAGE_LENGTH,
                ExifInterface.TAG_WHITE_BALANCE,
            )
        for (key in keys) {
            val value = srcAttr.getAttribute(key)
            if (value != null) {
                dstAttr.setAttribute(key, value)
            }
        }
        // Rewrites the compressed file in place with the copied tags.
        dstAttr.saveAttributes()
    }

    return Uri.fromFile(file)
}

/**
 * Example: 2,500,000 bytes / 1,048,576 = 2.384, times 10 = 23.84, rounded to 24, divided by 10
 * gives 2.4.
 */
fun Uri.getImageSizeInMb(context: Context): Double {
    val sizeInBytes: Long =
        if (this.scheme == URI_SCHEME_FILE) {
            // A null path becomes File(""), whose length is 0.
            File(this.path ?: "").length()
        } else {
            context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // A null cursor or an empty result gives 0 bytes.
                if (cursor.moveToFirst()) cursor.getLong(sizeIndex) else 0L
            } ?: 0
        }
    // Size in megabytes, rounded to one decimal place
    return sizeInBytes.toDouble().div(MEGABYTE * MEGABYTE).times(ROUNDING_FACTOR).roundToLong() / ROUNDING_FACTOR
}

private const val URI_SCHEME_CONTENT = "content"
private const val URI_SCHEME_FILE = "file"
private const val BUFFER_SIZE = 1024
private const val END_OF_STREAM = -1
private const val IMAGE_QUALITY = 80
/**
 * Squared to give 1,048,576 bytes per megabyte.
 */
private const val MEGABYTE = 1024
private const val ROUNDING_FACTOR = 10.0
