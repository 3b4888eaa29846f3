/*
 * Renders the orders screen as a two-column lazy grid driven by the component's state flow. The
 * collected state supplies two lists. The grid shows a top spacer, a full-width header text, then
 * one card per order followed by one card per answer. Every card receives the same component.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent
import theme.roboto

@Composable
fun ScheduleByDays(
    modifier: Modifier = Modifier, component: TransactionsRootMainScreenComponent
) {
    // Delegated read of the collected state, so each new value emitted by the component's state
    // flow recomposes the grid with the updated lists.
    val state by component.state.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .padding(top = 10.dp, bottom = 80.dp)
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {

            // This item takes the default span of one cell, so the two-column header cannot fit
            // beside it and starts on the next row. The 25.dp padding gives the otherwise empty
            // spacer its height.
            item {

                Spacer(Modifier.padding(top = 25.dp))
            }

            // Header spanning both columns
            item(
                span = { GridItemSpan(2) },
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(horizontal = 10.dp)
                    ) {
                        Text(
                            text = "Распечатать всё",
                            fontFamily = roboto,
                            fontSize = 17.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp,
                        )
                    }
                }
            )

            // Keys come from item ids and must be unique across the whole grid, including the
            // answer items below, since an order and an answer sharing an id would collide.
            items(
                key = { state.uiTransactions[it].id },
                count = state.uiTransactions.size,
            ) {
                // The index stays in bounds because count is read from this same list in the same
                // state value.
                val currentOrder = state.uiTransactions[it]
                TransactionCardOrders(

                    modifier = Modifier.fillMaxWidth(),
                    transaction = currentOrder,
                    component = component,

                    )
            }

            // Answers fill the next free cell rather than starting a new row: with three orders
            // the rows are order 0 and order 1, then order 2 and answer 0.
            items(
                key = { state.transactionAnswers[it].id },
                count = state.transactionAnswers.size,
            ) {
                val currentAnswer = state.transactionAnswers[it]
                TransactionCardAnswer(
                    modifier = Modifier.fillMaxWidth(),
                    transaction = currentAnswer,
                    component = component,

                    )
            }

        }

    }

}
