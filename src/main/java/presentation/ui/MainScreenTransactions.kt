/*
 * Renders the transactions main screen from the component's state, choosing by resultStatus among
 * a loading view, an error text and the full layout. In the full layout a header with rounded
 * bottom corners holds the first title, whose measured height sets how far the second title slides
 * when it is revealed about 200 ms after the composable enters composition. Below the header a
 * four-page horizontal pager fills the remaining height, with a dot indicator drawn over its top
 * edge. Clicks and balance updates are passed to the component's callbacks, and all displayed
 * values come from the single collected state.
 */
package presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import base.LoadingScreen
import kotlinx.coroutines.delay
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent
import presentation.decompose.transactions.orders.store.TransactionsStore
import shadow.customShadow
import ui_component.TransactionFirstTitle

@Composable
fun MainScreenTransactions(
    modifier: Modifier = Modifier,
    component: TransactionsRootMainScreenComponent,
) {
    // Each new state triggers recomposition, and every branch below reads only from this value.
    val state by component.state.collectAsState()
    // The page count lambda returns a constant 4, so the pager's page indices run from 0 to 3 and
    // the indicator draws four dots. The pager state is remembered above the when, so the current
    // page survives a switch to Loading and back to Default.
    val pagerState =
        rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f,
            pageCount = { 4 },
        )

    // This value is passed to customShadow, so the header's shadow depends on the system theme.
    val isDarkTheme = isSystemInDarkTheme()

    // These two values are remembered outside the when, so they persist across status changes. If
    // the screen is still Loading when the 200 ms delay ends, AnimatedVisibility is first created
    // already visible, and the second title appears without its enter animation.
    var isVisible by remember { mutableStateOf(false) }
    // The height is in pixels and is updated on each layout of the first title. It stays 0 until
    // the first title has been measured.
    var firstTitleHeight by remember { mutableIntStateOf(0) }

    // Reveal the second title shortly after the first composition
    LaunchedEffect(Unit) {
        // This runs once while the composable stays in composition, because the Unit key never
        // changes. Leaving composition cancels the pending delay.
        delay(200)
        isVisible = true
    }


    // Default and Loading are matched by equality, and Error is matched by type.
    when (state.resultStatus) {
        TransactionsStore.State.ResultStatus.Default -> {
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
            ) {
                // The outer column stacks the header above the pager area, and the pager area
                // takes the leftover height through its weight.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                ) {
                    // Only the bottom corners are rounded, 12 dp each, and the background is
                    // filled with surfaceDim.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .customShadow(isDarkTheme)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceDim,
                                    shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
                                ),
                    ) {
                        // The available amount is passed as an Int via toInt(). The settings and
                        // withdrawal clicks go straight to the component.
                        TransactionFirstTitle(
                            available = state.available.toInt(),
                            modifier =
                                Modifier.onGloballyPositioned { coordinates ->
                                    firstTitleHeight = coordinates.size.height
                                },
                            onClick = component::onSettingsScreen,
                            onClickOnWithdrawal = component::onWithdrawalScreen,
                        )
                        // Enter and exit each last 200 ms. The offset lambdas read
                        // firstTitleHeight when the animation runs, so the second title moves from
                        // one first-title height above its place. For example, a 180 px title
                        // makes it start at -180 px. If the height is still 0, only the fade is
                        // visible.
                        AnimatedVisibility(
                            visible = isVisible,
                            enter =
                                fadeIn(
                                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                                ) +
                                    slideInVertically(
                                        animationSpec = tween(200, easing = FastOutSlowInEasing),
                                        initialOffsetY = { -firstTitleHeight },
                                    ),
                            exit =
                                fadeOut(
                                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                                ) +
                                    slideOutVertically(
                                        animationSpec = tween(200, easing = FastOutSlowInEasing),
                                        targetOffsetY = { -firstTitleHeight },
                                    ),
                        ) {
                            // Each of the four counters is converted with toInt() before display.
                            TransactionsSecondTitle(
                                modifier = modifier,
                                accrued = state.accrued.toInt(),
                                burned = state.burned.toInt(),
                                processing = state.processing.toInt(),
                                withdrawn = state.withdrawn.toInt(),
                            )
                        }
                    }
                    // Weight 1f makes this box take all the height the header leaves.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .weight(weight = 1f),
                    ) {
                        // Page indicator dots overlapping the top edge of the pager
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(16.dp)
                                    .zIndex(10f)
                                    .offset(y = (-8).dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The pill sizes itself to its dots. A 100 dp corner radius is larger
                            // than half of any dot height here, so both ends are fully round.
                            Row(
                                modifier =
                                    Modifier
                                        .background(
                                            MaterialTheme.colorScheme.tertiary,
                                            RoundedCornerShape(100.dp),
                                        ),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // There is one dot per page. The highlighted dot follows
                                // currentPage, which the pager updates while scrolling.
                                repeat(pagerState.pageCount) { iteration ->
                                    val color =
                                        if (pagerState.currentPage == iteration) {
                                            MaterialTheme.colorScheme.onTertiary
                                        } else {
                                            MaterialTheme.colorScheme.inverseOnSurface
                                        }
                                    // Padding is applied before clip and size, so each dot takes
                                    // its size plus 4 dp. That gives 12 dp for the current page
                                    // and 10 dp for the others, which both fit within the 16 dp
                                    // row.
                                    Box(
                                        modifier =
                                            Modifier
                                                .padding(2.dp)
                                                .clip(CircleShape)
                                                .background(color)
                                                .size(if (pagerState.currentPage == iteration) 8.dp else 6.dp),
                                    )
                                }
                            }
                        }

                        // The pager is declared after the indicator, so without the indicator's
                        // zIndex of 10 it would draw over the dots.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize(),
                        ) {
                            // The page lambda receives an index from 0 to 3. Because the when has
                            // no else branch, an index matching no displayNumber renders an empty
                            // page. If two entries share a number, the first matching branch wins.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.fillMaxSize(),
                            ) { page ->
                                when (page) {
                                    Screens.MAIN_SCREEN.displayNumber -> {
                                        Column() {
                                            // The component and a reference to its onUpdateBalance
                                            // are both handed to the cards.
                                            TransactionCards(
                                                modifier = modifier,
                                                component = component,
                                                onUpdateBalance = component::onUpdateBalance,
                                            )
                                        }
                                    }

                                    // All three chart pages call the same composable with no
                                    // page-specific arguments, so they render identically.
                                    Screens.SCHEDULE_BY_DAY.displayNumber -> {
                                        StubScreenWithGraphs()
                                    }

                                    Screens.MONTHLY_SCHEDULE.displayNumber -> {
                                        StubScreenWithGraphs()
                                    }

                                    Screens.RATING.displayNumber -> {
                                        StubScreenWithGraphs()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        TransactionsStore.State.ResultStatus.Loading -> {
            // The loading view replaces the whole layout. The state remembered above the when is
            // kept while it shows.
            LoadingScreen()
        }

        is TransactionsStore.State.ResultStatus.Error -> {
            // An explicit cast is needed because state is a delegated property, and Kotlin cannot
            // smart cast through it.
            val error = state.resultStatus as TransactionsStore.State.ResultStatus.Error
            // If the throwable's message is null, the string template prints "null".
            Text("Произошла ошибка: ${error.errorThrowable.message}")
        }
    }
}
