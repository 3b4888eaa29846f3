/*
 * Shows a horizontally paged row of remote images that shift sideways as they scroll, with a row
 * of dots below. ParallaxImageCarousel owns the pager state. For each page it turns the page's
 * distance from the scroll position into a shift scaled by half the screen width, and hands that
 * shift to ParallaxCarouselItem, which converts it to pixels. HorizontalIndicator reads the same
 * pager state to enlarge and recolor the current page's dot. Tapping any image passes the whole
 * list back to the caller.
 */
package presentation.ui.branded_products.main.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import theme.surfContainerLowLight
import kotlin.math.roundToInt

@Composable
fun ParallaxImageCarousel(
    onClick: (List<String>) -> Unit,
    list: ImmutableList<String>,
    type: Int,
    modifier: Modifier = Modifier
) {
    // The page count is read through a lambda, so the pager's page count follows the size of the
    // list.
    val pagerState = rememberPagerState(pageCount = { list.size })
    // This is half the screen width, kept as a plain dp number, and it sets the scale of the
    // parallax shift.
    val screenWidth =
        LocalConfiguration.current.screenWidthDp.dp.value / 2
    val density = LocalDensity.current.density
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val offset =
                pagerState
                    .getOffsetDistanceInPages(
                        page
                    )
                    .times(screenWidth)
            // The callback gets the full list, not only the URL of the tapped image.
            ParallaxCarouselItem(onClick = { onClick(list) }, imageUrl = list[page], parallaxOffset = offset, density = density)

        }
        Spacer(Modifier.height(8.dp))
        // With a single image no dots are drawn.
        if (list.size > 1) {
            HorizontalIndicator(list, pagerState, type = type)
        }

    }
}

@Composable
fun HorizontalIndicator(
    list: ImmutableList<String>,
    pagerState: PagerState,
    currentIndicatorSize: Double = 7.0,
    indicatorSize: Double = 5.0,
    type: Int
) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        repeat(list.size) { index ->

            val indicatorSize = if (pagerState.currentPage % list.size == index) currentIndicatorSize else indicatorSize
            val color = if (pagerState.currentPage % list.size == index) {
                // Only type 1 gives onSecondary; every other value gives onPrimary.
                if (type == 1)
                    MaterialTheme.colorScheme.onSecondary
                else MaterialTheme.colorScheme.onPrimary
            } else surfContainerLowLight
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .size(indicatorSize.dp)
                    .clip(CircleShape)
                    .background(color = color)
            )
        }
    }
}

@Composable
fun ParallaxCarouselItem(
    onClick: () -> Unit,
    imageUrl: String,
    parallaxOffset: Float,
    density: Float
) = Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(145.dp)
            .offset {
                // The shift is multiplied by the density and rounded to whole pixels, so 100 at
                // density 2.5 moves the image 250px. It moves only horizontally.
                IntOffset(
                    x = ((parallaxOffset * density).roundToInt()),
                    y = 0
                )
            }
            .clickable(onClick = onClick),
        contentScale = ContentScale.Fit
    )
}
