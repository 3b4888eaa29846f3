package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import domain.models.ColorStatus
import domain.models.transactions_orders.TransactionUIOrder

// Front-left face of a transaction card: status name, id and date, then the reward name.
@Composable
fun TransactionFrontLeft(transaction: TransactionUIOrder) {

    // zIndex(1f) draws this column above siblings of the same parent that keep the default zIndex
    // of 0.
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

        // SpaceBetween needs fillMaxWidth to have spare room, so the id sits at the start and the
        // date at the end.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            // The id gets a "#" prefix, so id 42 shows as "#42".
            Text(
                text = "#${transaction.id}",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
            // createDate is shown exactly as given, with no formatting here.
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

        // fillMaxSize gives this row the space left below the id row, so CenterVertically centers
        // the reward name within it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxSize()
        ) {
            // With no color in this style, Text falls back to LocalContentColor.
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
