/*
 * Shows a single centred placeholder line, roughly "Charts and the like", that fills the available
 * space. It also collects the component's state flow, so the screen recomposes whenever that state
 * changes.
 */
package presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent

@Composable
fun TransactionsScreen(
    modifier: Modifier = Modifier,
    component: TransactionsRootMainScreenComponent
) {
    val state = component.state.collectAsState()
    Text(
        text = "Графики и всякое такое",
        modifier = modifier.fillMaxSize(),
        textAlign = TextAlign.Center,
    )
}
