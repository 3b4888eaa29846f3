/*
 * Renders one news article from a component's state, choosing a view by status: a scrolling
 * article, an error text, a loading screen, or a not-found screen. State is collected once at the
 * top, so every branch recomposes when the component publishes a new value. The article body is
 * built from a list of ContentBlock values, each drawn as text, an image painter, or an embedded
 * WebView that loads a video URL.
 */
package presentation.ui

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import base.LoadingScreen
import domain.models.ContentBlock
import presentation.decompose.news.component.NewsScreenComponent
import presentation.decompose.news.store.NewsScreenStore
import theme.roboto

/**
 * The caller's modifier is the base of the outer column, so size or padding passed in is combined
 * with the paddings added here rather than replaced.
 */
@Composable
fun NewsScreen(
    modifier: Modifier = Modifier,
    component: NewsScreenComponent
) {

    // Reading state.value below subscribes this composable, so a status change such as Loading to
    // Default re-runs the when.
    val state = component.state.collectAsState()

    // The 80 dp bottom padding stacks with the status and navigation bar insets, so all three are
    // kept clear of content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 80.dp)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding the status to a val lets Kotlin smart-cast it in each branch, which is how Error
        // exposes isNetworkError and Success exposes code.
        when (val newsMaterialsState = state.value.newsMaterialsState) {

            is NewsScreenStore.State.NewsResultStatus.Default -> {
                LazyColumn(modifier = Modifier
                    .fillMaxSize()) {

                    // Null blocks end the builder before any item is added, so the image and title
                    // are not shown either; an empty list still shows the header items.
                    val contentBlocks = state.value.news?.news?.contentBlocks
                    if (contentBlocks == null) return@LazyColumn

                    item {
                        // A missing image leaves this item empty instead of removing it;
                        // NewsImageBox is the only place here that wires onBackClick, so without
                        // an image there is no back action on this screen.
                        val image = state.value.news?.news?.image
                        if (image != null) NewsImageBox(
                            url = image,
                            onBackClick = { component.onBackClick() },
                        )
                    }
                    item {
                        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
                    }
                    // A null title passes null as the key, which is the default meaning no
                    // explicit key, so the item is then tracked by position.
                    item(key = state.value.news?.news?.title) {
                        val title = state.value.news?.news?.title
                        if (title != null) Text(
                            text = title,
                            modifier = Modifier.padding(start = 16.dp),
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 20.sp,
                                lineHeight = 24.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = roboto
                            ),
                            )
                    }
                    item {
                        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
                    }
                    // Blocks are addressed by index, so three blocks give seven items: image,
                    // divider, title, divider, then the blocks in order.
                    items(contentBlocks.size) { index ->
                        when (val block = contentBlocks[index]) {
                            is ContentBlock.Text -> {
                                Text(
                                    text = block.text,
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 16.sp,
                                        lineHeight = 20.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = roboto
                                    ),
                                )
                            }

                            is ContentBlock.Image -> {
                                // Images are cropped to fill a full-width 250 dp box with 8 dp
                                // corners, and with no content description they are skipped by
                                // screen readers.
                                Image(
                                    painter = block.image,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(250.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .padding(start = 16.dp, end = 16.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }

                            is ContentBlock.Video -> {
                                // factory builds and configures the WebView once; update runs
                                // after it and may run again on recomposition, calling loadUrl
                                // each time.
                                AndroidView(
                                    factory = { context ->
                                        WebView(context).apply {
                                            // Match-parent params leave sizing to the Compose
                                            // modifier, which fixes the height at 250 dp.
                                            layoutParams = ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )
                                            // Script execution and DOM storage let scripted player
                                            // pages run; wide viewport with overview mode zooms
                                            // the page out to fit the frame width.
                                            settings.javaScriptEnabled = true
                                            settings.domStorageEnabled = true
                                            settings.loadWithOverviewMode = true
                                            settings.useWideViewPort = true
                                            settings.mediaPlaybackRequiresUserGesture = false // Авто-воспроизведение
                                            webChromeClient = WebChromeClient()
                                            // Setting a WebViewClient keeps page navigation inside
                                            // this WebView rather than handing URLs to an external
                                            // browser.
                                            webViewClient = WebViewClient()
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(250.dp)
                                        .padding(start = 16.dp, end = 16.dp)
                                        .clip(RoundedCornerShape(8.dp)),
                                    update = { webView ->
                                        webView.loadUrl(block.videoUrl) // URL видео
                                    }
                                )
                            }
                        }
                    }
                }
            }
            is NewsScreenStore.State.NewsResultStatus.Error -> {
                // The message is interpolated as is, so a null message shows as the text null.
                Text(
                    "Произошла ошибка: ${newsMaterialsState.isNetworkError.message}"
                )
            }

            is NewsScreenStore.State.NewsResultStatus.Loading -> {
                LoadingScreen()
            }

            is NewsScreenStore.State.NewsResultStatus.Success -> {
                // Only code 404 draws anything in this branch; any other Success code leaves the
                // column empty.
                if (newsMaterialsState.code == 404) {
                    ErrorNews(component = component)
                }
            }
        }
    }

}
