/*
 * Renders a component's transaction state as a scrolling two-column grid: a header label, a
 * full-width divider, then one card per order followed by one card per answer. The composable
 * collects the component's state flow and rebuilds the grid whenever a new state is emitted,
 * passing the same component down to every card.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent

@Composable
fun ScheduleByMonth(
    modifier: Modifier = Modifier,
    component: TransactionsRootMainScreenComponent
) {
    // Collecting as State ties recomposition to the flow, so the counts and keys below always come
    // from the latest emitted lists.
    val state by component.state.collectAsState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 80.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyVerticalGrid(
            contentPadding = PaddingValues(
                start = 8.dp, end = 8.dp
            ),
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // With the default span of one, the header fills only the first cell; the second cell
            // stays empty because the divider needs both columns and wraps to the next row.
            item {
                Text(
                    text = "список транзакций",
                    color = Color.Black,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                )
            }
            item(
                span = { GridItemSpan(2) }
            ) {
                Divider(
                    thickness = 2.dp,
                    color = Color.Black
                )
            }
            // Keys must be unique across the whole grid, so a repeated id, or an order id equal to
            // an answer id, makes the grid throw.
            items(
                count = state.uiTransactions.size,
                key = { index ->
                    state.uiTransactions[index].id
                }
            ) { index ->
                TransactionCardOrders(
                    component = component,
                    transaction = state.uiTransactions[index],
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Answers continue the same cell flow right after the orders: with three orders the
            // rows are [o1, o2] then [o3, a1].
            items(
                count = state.transactionAnswers.size,
                key = { index ->
                    state.transactionAnswers[index].id
                }
            ) { index ->
                TransactionCardAnswer(
                    component = component,
                    transaction = state.transactionAnswers[index],
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
