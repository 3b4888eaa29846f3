/*
 * Shows a full-screen overlay in which a list of image URLs can be swiped through, one image per
 * page, inside a card with a close button. The images list drives both the pager's page count and
 * each page's content, and the same pager state is passed to the page indicator so that the dots
 * follow the swipe. The type value chooses the card and icon colours. While the overlay is shown,
 * the system bars are tinted to match its backdrop, and the back gesture closes it the same way
 * the close button does.
 */
package presentation.ui.branded_products.main.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import presentation.ui.common.BonusItemCard

/**
 * Used for the overlay backdrop and both system bars, so that the bars blend into the overlay
 * while it is open.
 */
private val CONTAINER_COLOR = Color(0xCC0D0D0D)

@Composable
fun ImagePagerDialog(
    images: ImmutableList<String>,
    onCloseClick: () -> Unit,
    type: Int,
    modifier: Modifier = Modifier
) {
    // The page count is read through a lambda, so it reflects the current list size. An empty list
    // gives a pager with zero pages.
    val state = rememberPagerState(pageCount = { images.size })

    val systemUiController = rememberSystemUiController()

    // When type equals 1, the card uses secondary and the close icon uses onSecondary. Any other
    // value swaps the pair, so the icon always contrasts with the card.
    val cardContainerColor = if (type == 1) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.onSecondary
    }

    val iconContainerColor = if (type == 1) {
        MaterialTheme.colorScheme.onSecondary
    } else {
        MaterialTheme.colorScheme.secondary
    }

    Surface(
        modifier = modifier
            .fillMaxSize(),
        color = CONTAINER_COLOR
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 16.dp
                )
        ) {
            // This fraction applies to the column's full height. The card's 0.75 fraction below
            // applies to the height left after this spacer. For example, 1000 px available gives a
            // 225 px gap and a card of about 581 px.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(
                        fraction = 0.225f
                    )
            )

            BonusItemCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.75f),
                containerColor = cardContainerColor
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    ) {
                        IconButton(
                            onClick = onCloseClick,
                            modifier = Modifier
                                .align(alignment = Alignment.TopEnd)
                                .size(size = 33.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = null,
                                tint = iconContainerColor
                            )
                        }
                    }

                    Spacer(
                        modifier = Modifier
                            .height(height = 8.dp)
                    )

                    // The weight gives the pager whatever card height remains after the close row,
                    // the spacers and the indicator. Each page index runs from 0 to images.size -
                    // 1, so the list lookup stays in range.
                    HorizontalPager(
                        state = state,
                        modifier = Modifier
                            .weight(1f),
                        pageContent = { index ->
                            val image = images[index]

                            AsyncImage(
                                model = image,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Crop,
                                contentDescription = null,
                            )
                        }
                    )

                    Spacer(
                        modifier = Modifier
                            .height(height = 16.dp)
                    )

                    // With one image or none there is nothing to swipe between, so the dots are
                    // left out.
                    if (images.size > 1) {
                        HorizontalIndicator(
                            list = images,
                            pagerState = state,
                            currentIndicatorSize = 10.25,
                            indicatorSize = 7.45,
                            type = type
                        )
                    }
                }
            }
        }
    }

    // Pressing back calls the same callback as the close button, which keeps the two ways of
    // closing consistent.
    BackHandler(onBack = onCloseClick)

    // The Unit key makes this run once when the overlay enters composition. The disposal sets
    // transparent bars with dark icons rather than restoring whatever colours were in place
    // before.
    DisposableEffect(Unit) {
        systemUiController.setNavigationBarColor(color = CONTAINER_COLOR, darkIcons = false)
        systemUiController.setStatusBarColor(color = CONTAINER_COLOR, darkIcons = false)

        onDispose {
            systemUiController.setNavigationBarColor(color = Color.Transparent, darkIcons = true)
            systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = true)
        }
    }
}
