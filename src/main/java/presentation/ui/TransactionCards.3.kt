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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import domain.models.transactions_answers.TransactionAnswers
import domain.models.transactions_answers.mapTransactionAnswerToUI
import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent
import ui_component.new_item_badge.NewItemBadge

// Transaction card that flips on click; the front face is shown up to 90 degrees
// of rotation, the back face beyond that.
@Composable
fun TransactionCardAnswer(
    component: TransactionsRootMainScreenComponent,
    transaction: TransactionAnswers,
    cardViewed: Boolean = true,
    modifier: Modifier = Modifier
) {
    val state by component.state.collectAsState()

    val defaultCardWidth = 182.dp
    val defaultCardHeight = 136.dp

    var rotated by remember { mutableStateOf(false) }

    // Each click retargets the animation. A second click during a flip reverses from the current
    // angle.
    val rotation by animateFloatAsState(
        targetValue = if (rotated) 180f else 0f,
        animationSpec = tween(1000),
        label = ""
    )

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Every click flips the card and also notifies the component, even when it flips back.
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
                    // Multiplied by density so the flip's perspective looks the same on every
                    // screen density.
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
            // The face swaps at 90 degrees, when the card is edge-on, so the content change is
            // hidden. The rotation value runs from 0 to 180.
            if (rotation <= 90) {
                // Membership uses the equality of TransactionAnswers and picks which front layout
                // is shown.
                if (state.transactionAnswers.contains(transaction)) {
                    TransactionFrontAnswers(mapTransactionAnswerToUI(transaction))
                } else {
                    TransactionFrontRightAnswers(mapTransactionAnswerToUI(transaction))
                }
            } else {
                TransactionBackAnswers(transaction = mapTransactionAnswerToUI(transaction))
            }
        }
        // Placed after the Card in the Box, so the badge draws on top and does not rotate.
        if (cardViewed.not()) {
            NewItemBadge(this, Modifier.padding(top = 4.dp, end = 12.dp))
        }
    }
}
