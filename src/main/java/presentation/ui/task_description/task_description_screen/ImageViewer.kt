/*
 * Shows a full-screen, swipeable gallery of images over a dimmed surface, with a page counter, a
 * close icon and tap areas at the left and right edges that step between pages. The caller's
 * filePath function turns each item of the generic list into a path, and Coil loads the image from
 * it. A single PagerState drives the pager, the counter and which step areas appear. A coroutine
 * scope bound to the composition runs the animated page changes. The viewer closes only through
 * the caller's callback, from either the close icon or the system back action.
 */
package presentation.ui.task_description.task_description_screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.Alignment.Companion.CenterStart
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.example.ui_core.R

import kotlinx.coroutines.launch

import theme.roboto

/**
 * The generic T lets any item type be shown, as long as filePath maps it to a string that Coil can
 * load. initialImageIndex is the zero-based page shown first.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> ImageViewer(
    modifier: Modifier = Modifier,
    imageList: List<T>?,
    initialImageIndex: Int,
    onCloseImageViewer: () -> Unit,
    filePath: (T) -> String,
) {
    // A null list renders nothing here, but the back handler below is still registered, so back
    // still calls onCloseImageViewer.
    if (imageList != null) {
        // The page count is read through a lambda from imageList.size, so the pager reads the
        // list's size each time it asks instead of keeping a fixed count.
        val pagerState = rememberPagerState(
            initialPage = initialImageIndex,
            pageCount = { imageList.size },
        )

        // This scope is tied to the composition, so a page animation that is still running is
        // cancelled when the viewer leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        Surface(
            modifier = modifier
                .fillMaxSize(),
            color = Color(0xCC0D0D0D),
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        top = 60.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                contentAlignment = TopStart,
            ) {
                Column(
                    modifier = modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Start,
                ) {
                    Row(
                        modifier = modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 10f and 8f weights split the row's spare width, 10 parts out of 18
                        // before the counter and 8 out of 18 after it. This puts the counter
                        // slightly right of the middle and pushes the close icon to the end.
                        Spacer(Modifier.weight(10f))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // currentPage is zero-based, so one is added: with five images and
                            // currentPage 2, the counter reads 3, then the separator word, then 5.
                            Text(
                                text = (pagerState.currentPage + 1).toString(),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = roboto,
                                    lineHeight = 20.sp,
                                ),
                            )
                            Text(
                                text = "из",
                                modifier = modifier
                                    .padding(horizontal = 4.dp),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = roboto,
                                    lineHeight = 20.sp,
                                ),
                            )
                            Text(
                                text = imageList.size.toString(),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = roboto,
                                    lineHeight = 20.sp,
                                ),
                            )
                        }
                        Spacer(Modifier.weight(8f))
                        // Tapping the icon only reports the request; the viewer stays on screen
                        // until the caller stops composing it.
                        Icon(
                            painter = painterResource(R.drawable.ic_close_round),
                            contentDescription = null,
                            modifier = modifier
                                .padding(end = 8.dp)
                                .clickable {
                                    onCloseImageViewer()
                                },
                            tint = Color.White,
                        )
                    }
                    // The equal 1f spacers above and below the pager share the leftover height
                    // evenly, so the pager block is centred vertically under the header row.
                    Spacer(Modifier.weight(1f))
                    Box(
                        modifier = modifier
                            .fillMaxWidth(),
                        contentAlignment = TopStart,
                    ) {
                        // PageSize.Fill makes every page as wide as the pager, so one image shows
                        // at a time, with 16 dp between neighbouring pages while swiping.
                        HorizontalPager(
                            state = pagerState,
                            modifier = modifier
                                .padding(vertical = 16.dp),
                            pageSize = PageSize.Fill,
                            pageSpacing = 16.dp,
                        ) { currentPage ->
                            val imageItem = imageList[currentPage]
                            // Coil loads the image asynchronously from the path that filePath
                            // produces for this page's item.
                            val painter = rememberAsyncImagePainter(
                                filePath(imageItem),
                            )

                            // Crop scales the image to fill the full width while keeping its
                            // aspect ratio, and cuts off whatever overflows.
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        // The left step area is composed only when a previous page exists, so on
                        // page 0 it is absent.
                        if (pagerState.currentPage > 0) {
                            IconButton(
                                onClick = {
                                    coroutineScope.launch {
                                        // animateScrollToPage is a suspending call, so it has to
                                        // run in the remembered scope. The spring spec gives the
                                        // move a physics-based settle.
                                        pagerState.animateScrollToPage(
                                            pagerState.currentPage - 1,
                                            animationSpec = spring(),
                                        )
                                    }
                                },
                                modifier = modifier
                                    .align(CenterStart),
                                content = { },
                            )
                        }

                        // pageCount minus one is the last index: with four images, the right step
                        // area disappears once currentPage reaches 3.
                        if (pagerState.currentPage < pagerState.pageCount - 1) {
                            IconButton(
                                onClick = {
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(
                                            pagerState.currentPage + 1,
                                            animationSpec = spring(),
                                        )
                                    }
                                },
                                modifier = modifier
                                    .align(CenterEnd),
                                content = { },
                            )
                        }
                    }
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
    // The handler sits outside the null check, so the system back action closes the viewer even
    // when imageList is null.
    BackHandler(
        onBack = { onCloseImageViewer() },
    )
}
