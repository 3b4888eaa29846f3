/*
 * Renders a two-column transactions screen from the state of TransactionsRootMainScreenComponent,
 * with task answers on the left and orders on the right, or a single empty-state view when both
 * lists are empty. Each card keeps its own flip flag and animates rotationY between 0 and 180
 * degrees on click, reporting the click through component.onItemClick. It draws a front face up to
 * 90 degrees and a back face past that, and the back face carries its own 180-degree layer
 * rotation so it reads the right way round. Pull-to-refresh calls the balance callback and then
 * component.refreshTransactions, and both grids jump to the top whenever either list changes. The
 * order back face copies a non-empty invoice id to the clipboard from either its text or its icon.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent
import presentation.decompose.transactions.orders.store.TransactionsStore
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.graphicsLayer
import domain.models.transactions_orders.TransactionUIOrder
import ui_component.new_item_badge.NewItemBadge
import domain.models.transactions_answers.TransactionAnswers
import domain.models.transactions_answers.mapTransactionAnswerToUI
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import domain.models.ColorStatus
import domain.models.transactions_answers.TransactionAnswersIU
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.example.ui_core.R
import kotlinx.coroutines.delay
import theme.roboto
import util.format_functions.formatNumberWithSpaces
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Screen root: collects the store state, owns the pull-to-refresh flag and both grid scroll
 * states, and chooses between the empty view and the two grids.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionCards(
    modifier: Modifier = Modifier,
    component: TransactionsRootMainScreenComponent,
    onUpdateBalance: () -> Unit
) {
    // Delegated read of the store's state flow, so every new state recomposes this function and
    // the item lambdas below read the same snapshot.
    val state by component.state.collectAsState()
    // remember is keyed on the result status, so each status change resets the flag from the
    // loading status; in between, onRefresh sets it and refreshTransactions receives it.
    val isRefreshing = remember(state.resultStatus) {
        mutableStateOf(state.resultStatus is TransactionsStore.State.ResultStatus.Loading)
    }
    // Refresh gesture state for PullToRefreshBox; the visible spinner is driven by isRefreshing,
    // not by this object.
    val pullToRefreshState = rememberPullToRefreshState()
    // The scope is tied to this composition, so a refresh coroutine still running when the screen
    // leaves composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    // Each grid needs its own state so the two columns scroll independently; the effect below
    // resets both of them together.
    val lazyListState1 = rememberLazyGridState()
    val lazyListState2 = rememberLazyGridState()


    // The flag is set before launching so the indicator shows at once; refreshTransactions then
    // runs in a coroutine of the composition scope and clears it.
    val onRefresh: () -> Unit = {
        isRefreshing.value = true
        coroutineScope.launch {
            refreshTransactions(
                onUpdateBalance,
                component,
                isRefreshing
            )
        }
    }
    // Scroll both lists back to the top whenever their data changes
    LaunchedEffect(
        state.transactionAnswers,
        state.uiTransactions
    ) {
        // scrollToItem suspends, so the right grid is reset only after the left one. Because the
        // effect is keyed on both lists, a change to either list resets both columns.
        lazyListState1.scrollToItem(0)
        lazyListState2.scrollToItem(0)
    }

    // The indicator follows isRefreshing.value, so it also shows whenever the keyed remember above
    // recreates the flag as true for a Loading status.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = onRefresh,
        state = pullToRefreshState
    ) {
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only both lists being empty selects the empty view. If just the orders are empty,
            // transactionOrdersItems handles that inside the right grid; if just the answers are
            // empty, the left grid keeps only its two fixed items.
            if (state.transactionAnswers.isEmpty() && state.uiTransactions.isEmpty()
            ) {
                EmptyTransactions(component = component)
            } else {
                // GridCells.Fixed(1) makes each grid a single column, and weight(1f) on both
                // splits the Row's width left after the spacer equally between them.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = Modifier.weight(1f),
                    state = lazyListState1,
                    contentPadding = PaddingValues(start = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    transactionAnswersItems(state, component)

                }
                // Padding of 4.dp on every side gives this Spacer an 8.dp width between the two
                // grids.
                Spacer(modifier = Modifier.padding(4.dp))
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = Modifier.weight(1f),
                    state = lazyListState2,
                    contentPadding = PaddingValues(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    transactionOrdersItems(state, component)
                }
            }
        }
    }
}

/**
 * Order card: the flip flag lives in remember, so each card composed in the grid keeps its own
 * flip state separately from the store.
 */
@Composable
fun TransactionCardOrders(
    component: TransactionsRootMainScreenComponent,
    transaction: TransactionUIOrder,
    cardViewed: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Read here only to test whether this order is in uiTransactions when choosing the front face.
    val state = component.state.collectAsState()
    var flipCard by remember { mutableStateOf(false) }
    // Animates 0 to 180 degrees over 1000 ms; a click during the animation retargets from the
    // current angle, so the card turns back smoothly.
    val rotation = animateFloatAsState(
        targetValue = if (flipCard) 180f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = ""
    )

    // The Box lets the new-item badge draw over the card instead of beside it.
    Box {
        // A click both flips the card locally and reports the id to the component; the store is
        // not asked whether the flip should happen.
        Card(
            onClick = {
                flipCard = !flipCard
                component.onItemClick(transaction.id)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .size(width = 182.dp, height = 136.dp)
                .graphicsLayer {
                    // The angle is read inside the layer block, so it is applied at draw time for
                    // every animation frame.
                    rotationY = rotation.value
                    // density here is pixels per dp, so the camera distance scales with the
                    // screen. For example, at density 3 the value is 24, which keeps the
                    // perspective of the 3D turn similar across devices.
                    cameraDistance = 8 * density
                },
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            ),
            border = BorderStroke(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline
            )
        ) {
            // The front face stays visible until the card has turned past 90 degrees.
            if (rotation.value <= 90f) {
                // contains compares with equals. Cards built by transactionOrdersItems come from
                // uiTransactions, so they take the TransactionFrontLeft branch;
                // TransactionFrontOrder covers an order passed in from outside that list.
                if (state.value.uiTransactions.contains(transaction)) {
                    TransactionFrontLeft(transaction)
                } else {
                    TransactionFrontOrder(transaction)
                }
            } else {
                // Resolves to the TransactionBack overload taking TransactionUIOrder, the one
                // without a NavController.
                TransactionBack(transaction)
            }
        }
        // cardViewed is false only when unviewedTransactions holds an entry for this id marked not
        // viewed, so a missing entry shows no badge.
        if (!cardViewed) {
            NewItemBadge(
                modifier = Modifier.padding(
                    top = 4.dp,
                    end = 12.dp
                )
            )
        }
    }
}

// Transaction card that flips on click; the front face is shown up to 90 degrees
// of rotation, the back face beyond that.
@Composable
fun TransactionCardAnswer(
    component: TransactionsRootMainScreenComponent,
    transaction: TransactionAnswers,
    cardViewed: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Read only to check membership in transactionAnswers when choosing the front face.
    val state by component.state.collectAsState()

    // Same 182 by 136 dp size as the order card, so the cards in both columns line up.
    val defaultCardWidth = 182.dp
    val defaultCardHeight = 136.dp

    // Per-card flip flag, separate from the store, just as in TransactionCardOrders.
    var rotated by remember { mutableStateOf(false) }

    val rotation by animateFloatAsState(
        targetValue = if (rotated) 180f else 0f,
        animationSpec = tween(1000),
        label = ""
    )

    // TopStart places the badge at the card's top-left corner, offset by its padding.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            onClick = {
                rotated = !rotated
                component.onItemClick(transaction.id)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .size(width = defaultCardWidth, height = defaultCardHeight)
                .graphicsLayer {
                    rotationY = rotation
                    cameraDistance = 8 * density
                },
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            ),
            border = BorderStroke(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline
            ),
        ) {
            // rotation is a Float compared with the Int 90, so the face switches exactly once the
            // angle passes 90 degrees.
            if (rotation <= 90) {
                // Answer cards built by transactionAnswersItems are always in transactionAnswers,
                // so they take the first branch.
                if (state.transactionAnswers.contains(transaction)) {
                    // The answer is mapped to TransactionAnswersIU on every recomposition, which
                    // includes each animation frame while the card turns.
                    TransactionFrontAnswers(mapTransactionAnswerToUI(transaction))
                } else {
                    TransactionFrontRightAnswers(mapTransactionAnswerToUI(transaction))
                }
            } else {
                // The back face gets the same mapped model, and its own 180-degree layer undoes
                // the mirroring caused by the card's rotation.
                TransactionBackAnswers(transaction = mapTransactionAnswerToUI(transaction))
            }
        }
        // Same badge rule as the order card: shown only when the unviewed map marks this id as not
        // viewed.
        if (cardViewed.not()) {
            NewItemBadge(Modifier.padding(top = 4.dp, end = 12.dp))
        }
    }
}

// Front-left face of a transaction card: status name, id and date, then the reward name.
@Composable
fun TransactionFrontLeft(transaction: TransactionUIOrder) {

    // A parameterless graphicsLayer gives the column its own layer, and zIndex 1f draws it above
    // any sibling in the same parent.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(8.dp)
            .graphicsLayer()
            .zIndex(1f)
    ) {
        // Status and transaction details at the top
        Text(
            text = transaction.displayName,
            style = TextStyle(
                color = ColorStatus.colorForState(transaction.displayName),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        )

        // SpaceBetween pushes the id to the left edge and the creation date to the right edge.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            // The id is shown with a # prefix; the same format is used on every front face that
            // shows an id.
            Text(
                text = "#${transaction.id}",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
            Text(
                text = transaction.createDate,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
        }

        // fillMaxSize takes the height left in the card, so the reward name is centered vertically
        // in the remaining space.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxSize()
        ) {
            Text(
                text = transaction.reward.name,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

// Lays out the front face of a transaction, with its title, id, date status and task name.
@Composable
fun TransactionFrontAnswers(transaction: TransactionAnswersIU) {
    // rotationY is set to 0 explicitly, so this column adds no turn of its own and only the card's
    // rotation applies.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .graphicsLayer(rotationY = 0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Like the order faces, the status color is looked up from the display name string itself.
        Text(
            text = transaction.displayName,
            color = ColorStatus.colorForState(transaction.displayName),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            ),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "#${transaction.id}",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
            // Answers show dateStatus where order faces show createDate.
            Text(
                text = transaction.dateStatus,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
        }

        // SpaceBetween has only one child here, so the task name stays at the start of the row.
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier,
                text = transaction.taskName,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

/**
 * Same three rows as TransactionFrontLeft (status, id with creation date, reward name) but without
 * zIndex; order cards use it when their item is not in uiTransactions.
 */
@Composable
fun TransactionFrontOrder(transaction: TransactionUIOrder) {
    Column(
        modifier = Modifier
            .padding(8.dp)
            .graphicsLayer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Text(
            text =transaction.displayName,
            color = ColorStatus.colorForState(transaction.displayName),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        )
        {
            Text(
                text = "#${transaction.id}",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
            Text(
                text = transaction.createDate,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = transaction.reward.name,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

// Front-right answers card: lays out the name, scores and date status.

@Composable
fun TransactionFrontRightAnswers(transaction : TransactionAnswersIU){
        // Answer front face for items outside transactionAnswers. It shows scoring in both the
        // detail row and the bottom row, printed with toString rather than the toInt and space
        // formatting used on the back face.
        Column(
                modifier = Modifier
                        .padding(8.dp)
                        .graphicsLayer()
                        .zIndex(1f),
                verticalArrangement = Arrangement.Top
                ,
                horizontalAlignment = Alignment.Start
        ) {
            // The status text keeps the per-status color; the scoring and date texts set no color
            // and fall back to the card's content color.
            Text(
                    text = transaction.displayName,
                    color = ColorStatus.colorForState(transaction.displayName),
                    style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp,
                    )
            )
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = transaction.scoring.toString(),
                        style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp,
                        )
                )
                Text(
                        text = transaction.dateStatus,
                        style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp,
                        )
                )
            }
            Row(
                    modifier = Modifier
                            .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = transaction.scoring.toString(),
                        style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 20.sp,
                        )
                )
            }
        }
}

@Composable
fun TransactionBackAnswers(transaction: TransactionAnswersIU) {
    // The back face rotation comes from the shared top-level transactionBackAnswers block rather
    // than an inline lambda.
    val cardModifier = Modifier
        .fillMaxSize()
        .graphicsLayer(transactionBackAnswers)

    // The spinner branch shows only while this flag is true, and the effect below clears it again.
    var isLoading by remember { mutableStateOf(false) }


    // While loading, clear the flag after a fixed delay
    if (isLoading) {
        // The effect enters composition only while isLoading is true. It waits 3000 ms, then
        // clears the flag; if the card leaves composition first, the coroutine is cancelled and
        // the flag keeps its value.
        LaunchedEffect(Unit) {
            delay(3000L)
            isLoading = false
        }
    }

    Card(
        cardModifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright
        )
    ) {
        // While loading, the spinner replaces the score and coin icon entirely.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toInt truncates toward zero before formatting, so for example a scoring of
                // 1234.9 is formatted from the digits "1234".
                Text(
                    text = transaction.scoring.toInt().toString().formatNumberWithSpaces(),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = roboto,
                        lineHeight = 30.sp,
                    ),
                )
                // A null contentDescription marks the coin icon as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(R.drawable.ic_coin_20),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(28.dp),
                )
            }

        }
    }
}

/**
 * Back face variant that navigates on tap: a remembered interaction source with a null indication
 * makes the whole card clickable without a ripple.
 */
@Composable
fun TransactionBack(transaction: TransactionAnswersIU, navController: NavController) {
    val cardModifier = Modifier
        .fillMaxSize()
        .graphicsLayer(transactionBack)
        .clickable(interactionSource = remember {
            MutableInteractionSource()
        }, indication = null) {
            // The route is the name of the Screens.Changelog entry, so it must match a destination
            // registered under that name.
            navController.navigate(route = Screens.Changelog.name)
        }

    Card(
        modifier = cardModifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One of two fixed labels, chosen only by whether lastStatusFormatted equals "success"
            // exactly; any other value, including a different letter case, gets the second label.
            Text(
                text = if (transaction.lastStatusFormatted == "success") "üéâ —É—Å–ø–µ—à–Ω–æ" else "ü§Ø –Ω–∞—á–∏—Å–ª–µ–Ω–æ",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    letterSpacing = 30.sp
                )
            )
            // The score uses the same truncate-then-format pipeline as the answer back face,
            // wrapped in a string template.
            Text(
                text = "${transaction.scoring.toInt().toString().formatNumberWithSpaces()}",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    letterSpacing = 30.sp
                )
            )
        }

    }
}

// Back side of the transaction card: shows the order amount and invoice id, a loading spinner
// while loading, and click actions on the invoice id and the copy icon.
@Composable
fun TransactionBack(transaction: TransactionUIOrder) {
    // Флаг, указывающий, что идет загрузка
    var isLoading by remember {
        mutableStateOf(false)
    }

    // Both the clipboard manager and the context are captured here because the click lambdas below
    // run outside composition and cannot read composition locals.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Same timed reset as in TransactionBackAnswers: 3000 ms after the flag turns true it is
    // cleared, unless this face leaves composition first.
    if(isLoading) {
        LaunchedEffect(Unit) {
            delay(3000)
            isLoading = false
        }
    }
    Card(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { rotationY = 180f }, // Разворачиваем обратную сторону карточки
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
        )
    ) {
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // With no invoice id, only the amount and coin are centered. Otherwise, a second row
            // with the id and a copy icon is added 30 dp below the amount.
            if (transaction.invoiceId.isEmpty()) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                )
                {
                    // amount is truncated with toInt before formatting, so fractional parts are
                    // dropped, not rounded.
                    Text(
                        text = transaction.amount.toInt().toString().formatNumberWithSpaces(),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 30.sp,
                            lineHeight = 30.sp,
                            fontWeight = FontWeight(600)
                        )
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_coin_20),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(28.dp)
                    )
                }
            } else {
                // The Column centers both rows vertically, so the amount and invoice rows stay
                // grouped in the middle of the card.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    )
                    {
                        Text(
                            text = transaction.amount.toInt().toString().formatNumberWithSpaces(),
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 30.sp,
                                lineHeight = 30.sp,
                                fontWeight = FontWeight(600)
                            )
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_coin_20),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(28.dp)
                        )
                    }
                    Spacer(Modifier.height(30.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    )

                    {
                        // The id text itself is a copy target as well as the icon next to it.
                        Text(
                            text = transaction.invoiceId,
                            modifier = Modifier.clickable {
                                onInvoiceTextClick(clipboardManager, transaction, context)
                            },
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.inverseOnSurface,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                fontWeight = FontWeight(600)
                            )
                        )
                        // The icon's click area is only its own bounds plus the start padding
                        // applied before clickable.
                        Icon(
                            painter = painterResource(R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickable {
                                    onCopyIconClick(clipboardManager, transaction, context)
                                }
                        )
                    }

                }
            }
        }
    }
}

/**
 * Pull to refresh: reloads the balance and the three lists, then lets the indicator go.
 */
private fun refreshTransactions(
    onUpdateBalance: () -> Unit,
    component: TransactionsRootMainScreenComponent,
    isRefreshing: MutableState<Boolean>,
) {
    // The balance is updated first, then the store refresh is requested. Neither call suspends
    // here, so the flag is cleared as soon as both return, without waiting for data; if the store
    // then reports Loading, the keyed remember in TransactionCards recreates the flag as true.
    onUpdateBalance()
    component.refreshTransactions()
    isRefreshing.value = false
}

/**
 * Left column: task answers, each marked new until it is viewed.
 */
private fun LazyGridScope.transactionAnswersItems(
    state: TransactionsStore.State,
    component: TransactionsRootMainScreenComponent,
) {
    // A fixed item comes before the answer cards, so card indices in the grid start at 1.
    item(content = ComposableSingletonsTransactionCards.lambda1)
    // Items are created by index without a key, so each card's remembered flip state is tied to
    // its position, not to the answer's id.
    items(count = state.transactionAnswers.size) { index ->
        val answer = state.transactionAnswers[index]
        TransactionCardAnswer(
            component = component,
            transaction = answer,
            cardViewed = state.unviewedTransactions[answer.id.toString()]?.viewed ?: true,
        )
    }
    // A fixed item also closes the list after the last answer card.
    item(content = ComposableSingletonsTransactionCards.lambda2)
}

/**
 * Right column: orders and goods, or the empty card when there are none.
 */
private fun LazyGridScope.transactionOrdersItems(
    state: TransactionsStore.State,
    component: TransactionsRootMainScreenComponent,
) {
    // The orders column starts with its own fixed item, mirroring the answers column.
    item(content = ComposableSingletonsTransactionCards.lambda3)
    // An empty order list puts a single fixed item in place of the cards, while the answers column
    // can still have content.
    if (state.uiTransactions.isEmpty()) {
        item(content = ComposableSingletonsTransactionCards.lambda4)
    } else {
        // Indexed the same way as the answers, so flip state follows position, not order id.
        items(count = state.uiTransactions.size) { index ->
            val order = state.uiTransactions[index]
            TransactionCardOrders(
                component = component,
                transaction = order,
                cardViewed = state.unviewedTransactions[order.id.toString()]?.viewed ?: true,
            )
        }
    }
    // A trailing fixed item is added in both branches, so the column always ends with it.
    item(content = ComposableSingletonsTransactionCards.lambda5)
}

/**
 * The back faces are turned by 180° so that they read correctly on the flipped card.
 */
private val transactionBackAnswers: GraphicsLayerScope.() -> Unit = { rotationY = 180f }
/**
 * A top-level val passes the same lambda instance on every recomposition, so the graphicsLayer
 * modifier built from it compares equal each time.
 */
private val transactionBack: GraphicsLayerScope.() -> Unit = { rotationY = 180f }

/**
 * Copies the invoice id to the clipboard.
 */
private fun onInvoiceTextClick(
    clipboardManager: ClipboardManager,
    transaction: TransactionUIOrder,
    context: Context,
) {
    // The raw invoice id is placed on the clipboard as an AnnotatedString with no styling.
    clipboardManager.setText(AnnotatedString(transaction.invoiceId))
    // A short toast repeats the copied id, so the user can see what was put on the clipboard.
    Toast.makeText(context, "Скопировано: ${transaction.invoiceId}", Toast.LENGTH_SHORT).show()
}

/**
 * Delegates unchanged, so tapping the icon and tapping the id text behave identically.
 */
private fun onCopyIconClick(
    clipboardManager: ClipboardManager,
    transaction: TransactionUIOrder,
    context: Context,
) = onInvoiceTextClick(clipboardManager, transaction, context)
