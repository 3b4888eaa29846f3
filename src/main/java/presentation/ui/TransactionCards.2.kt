package presentation.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import domain.models.transactions_orders.TransactionUIOrder
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent
import ui_component.new_item_badge.NewItemBadge

@Composable
fun TransactionCardOrders(
    component: TransactionsRootMainScreenComponent,
    transaction: TransactionUIOrder,
    cardViewed: Boolean = true,
    modifier: Modifier = Modifier
) {
    val state = component.state.collectAsState()
    var flipCard by remember { mutableStateOf(false) }
    // Each tap reverses the target between 0 and 180 degrees, so a tap during the 1000 ms turn
    // sends the card back from its current angle.
    val rotation = animateFloatAsState(
        targetValue = if (flipCard) 180f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = ""
    )

    Box {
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
                    rotationY = rotation.value
                    // The camera distance scales with screen density so the 3D perspective of the
                    // flip looks the same on every screen; 8 × density is 8 dp in pixels.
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
                // Which front is drawn depends on whether this exact transaction is in the current
                // state's uiTransactions list.
                if (state.value.uiTransactions.contains(transaction)) {
                    TransactionFrontLeft(transaction)
                } else {
                    TransactionFrontOrder(transaction)
                }
            } else {
                TransactionBack(transaction)
            }
        }
        // The badge comes after the Card in the Box, so it is drawn on top of the card; by default
        // it is hidden.
        if (!cardViewed) {
            NewItemBadge(
                scope = this,
                modifier = Modifier.padding(
                    top = 4.dp,
                    end = 12.dp
                )
            )
        }
    }
}
