/*
 * Shows a PDF as a scrollable column of page bitmaps inside an AnswersTitle scaffold, and also
 * provides a suspend helper that downloads a PDF through the system DownloadManager.
 * PdfViewerScreen converts the uri with PdfBitMapConverter and keeps the pages, the page count and
 * a loading flag in remembered state. It shows a loading screen until conversion finishes, then
 * lists one PdfPage per bitmap. downloadAndSavePdf enqueues a request on the IO dispatcher and
 * polls that download's status row until it settles, returning the local file uri or null.
 */
package presentation.ui

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri

import base.LoadingScreen

import coil.compose.AsyncImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import presentation.decompose.materials.component.MaterialsScreenComponent

@Composable
fun PdfViewerScreen(
    modifier: Modifier = Modifier,
    uri: Uri,
    component: MaterialsScreenComponent,
) {
    val state by component.state.collectAsState()
    val context: Context = LocalContext.current
    // These values are held with remember, so they survive recomposition but are rebuilt when the
    // composable leaves and re-enters composition.
    val renderedPages: MutableState<List<Bitmap>> = remember { mutableStateOf(emptyList()) }
    val pageCount: MutableIntState = remember { mutableIntStateOf(0) }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(true) }

    // Keyed on uri, so a different uri cancels the running conversion and starts a new one.
    LaunchedEffect(uri) {
        // The first element holds the rendered page bitmaps and the second holds the page count.
        val pdf: Pair<List<Bitmap>, Int> =
            PdfBitMapConverter(context).pdfToBitmaps(uri)
        renderedPages.value = pdf.first
        pageCount.intValue = pdf.second
        isLoading.value = false
    }

    val pdfViewerUI: @Composable ColumnScope.() -> Unit = {
        if (isLoading.value) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                // This call sits in the composable body rather than an effect, so it runs again on
                // every recomposition of the loading branch.
                component.onHideAndShowBottomBar(false)
                LoadingScreen()
            }

        } else {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the list the column's remaining height, and LazyColumn composes
                // only the pages currently in view.
                LazyColumn(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(), ) {
                    items(renderedPages.value) { page ->
                        PdfPage(page = page)
                    }
                }
            }
        }
    }

    // The back action passes true to onHideAndShowBottomBar before navigating, undoing the false
    // passed during loading.
    AnswersTitle(
        modifier = Modifier,
        title = "",
        onBackClick = {
            component.onHideAndShowBottomBar(true)
            component.onBackClick()
        },
        content = pdfViewerUI
    )

}

suspend fun downloadAndSavePdf(
    // Passe den Context aus der Composable
    context: Context,
    pdfUrl: String,
    fileId: Int,
    outputFileName: String
): Uri? {
    // An empty url returns null at once, without enqueuing anything.
    if (pdfUrl.isEmpty()) return null

    return try {
        // The request, the enqueue and the polling all run on the IO dispatcher. Any exception
        // thrown in this block is caught below and turned into null.
        withContext(Dispatchers.IO) {
            // DownloadManager Anfrage erstellen
            val request: DownloadManager.Request = DownloadManager.Request(pdfUrl.toUri()).apply {
                setTitle("Downloading PDF")
                setDescription("Downloading $outputFileName...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // Setze den Download-Ordner als Ziel
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    outputFileName
                )
            }

            // System-Service für DownloadManager
            val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is the only link to this download, and the query below filters on
            // it.
            val downloadId: Long = downloadManager.enqueue(request)

            // Überprüfe den Fortschritt
            val query = DownloadManager.Query().setFilterById(downloadId)

            // Schleife, um den Download abzuschließen
            var isDownloading: Boolean = true
            var downloadedFileUri: Uri? = null

            // Polls until the status is successful or failed, or the row is gone; pending, running
            // and paused statuses keep the loop going.
            while (isDownloading) {
                // If the caller's coroutine is cancelled, this throws a CancellationException. The
                // catch below logs it and returns null.
                ensureActive()
                val cursor: Cursor = downloadManager.query(query)
                // An empty cursor means there is no longer a row for this id.
                if (cursor.moveToFirst()) {
                    val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // Only a successful status sets the uri, so a failed or vanished download
                        // leaves it null.
                        downloadedFileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)).toUri()
                        isDownloading = false
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        isDownloading = false
                    }
                } else {
                    // The row is gone once the download is cancelled or removed.
                    isDownloading = false
                }
                // The cursor is closed on each pass because a new one is queried every iteration.
                cursor.close()
            }

            downloadedFileUri
        }
    } catch (e: Exception) {
        Log.e("PdfViewerScreen", "Error downloading PDF", e)
        null
    }
}


@Composable
fun PdfPage(page: Bitmap, modifier: Modifier = Modifier) {
    // Coil accepts the Bitmap directly as the model. The aspect ratio ties the height to the full
    // width, so a 1000x1500 page gets a ratio of about 0.67 and a height of 1.5 times its width.
    AsyncImage(
        model = page,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(page.width.toFloat() / page.height.toFloat()),
    )
}
