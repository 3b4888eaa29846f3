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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionCards(
    modifier: Modifier = Modifier,
    component: TransactionsRootMainScreenComponent,
    onUpdateBalance: () -> Unit
) {
    val state by component.state.collectAsState()
    // remember has no keys, so this reads the loading status only on the first composition. Later
    // state changes do not reset it; after that only onRefresh sets it, and refreshTransactions
    // receives it.
    val isRefreshing = remember {
        mutableStateOf(state.resultStatus is TransactionsStore.State.ResultStatus.Loading)
    }
    val pullToRefreshState = rememberPullToRefreshState()
    val coroutineScope = rememberCoroutineScope()

    // Each column gets its own grid state so the two scroll independently and can both be reset
    // below.
    val lazyListState1 = rememberLazyGridState()
    val lazyListState2 = rememberLazyGridState()


    // The flag is set before the coroutine starts, so the indicator shows on the same frame as the
    // pull.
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
        // This also runs on first composition, because LaunchedEffect starts once with its initial
        // keys.
        lazyListState1.scrollToItem(0)
        lazyListState2.scrollToItem(0)
    }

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
            // The empty view appears only when both lists are empty. If just one is empty, both
            // columns still show.
            if (state.transactionAnswers.isEmpty() && state.uiTransactions.isEmpty()
            ) {
                EmptyTransactions(component = component)
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = modifier.weight(1f),
                    state = lazyListState1,
                    contentPadding = PaddingValues(start = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    transactionAnswersItems(state, component)

                }
                // Padding on an empty Spacer makes it 4 + 4 = 8dp wide between the two
                // equal-weight columns.
                Spacer(modifier = Modifier.padding(4.dp))
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = modifier.weight(1f),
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
