package presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import domain.models.transactions_orders.TransactionUIOrder
import kotlinx.coroutines.delay
import util.format_functions.formatNumberWithSpaces

// Back side of the transaction card: shows the order amount and invoice id, a loading spinner
// while loading, and click actions on the invoice id and the copy icon.
@Composable
fun TransactionBack(transaction: TransactionUIOrder) {
    // Флаг, указывающий, что идет загрузка
    var isLoading by remember {
        mutableStateOf(false)
    }

    // Composition locals can only be read during composition, not inside the click lambdas, so
    // they are captured here and passed to the handlers.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // The effect exists only while isLoading is true. After 3000 ms it resets the flag, which
    // removes it from composition, so the next time the flag turns true it starts a fresh delay
    // despite the constant Unit key.
    if(isLoading) {
        LaunchedEffect(Unit) {
            delay(3000)
            isLoading = false
        }
    }
    // A 180° turn around the Y axis mirrors the content on its own; it reads correctly only when
    // the surrounding card is also turned by 180°.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { rotationY = 180f }, // Разворачиваем обратную сторону карточки
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
        )
    ) {
        // While loading, the spinner replaces the amount and invoice id entirely, so neither click
        // handler is reachable.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // With an empty invoice id only the amount is shown; there is nothing to copy, so no
            // click targets are created.
            if (transaction.invoiceId.isEmpty()) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                )
                {
                    // The amount is converted to Int before formatting, so only a whole-number
                    // string reaches formatNumberWithSpaces.
                    Text(
                        text = formatNumberWithSpaces(transaction.amount.toInt().toString()),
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
                // This layout repeats the amount row from the branch above, so style changes must
                // be made in both places.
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
                            text = formatNumberWithSpaces(transaction.amount.toInt().toString()),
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
                        // The invoice text and the copy icon are separate click targets, each with
                        // its own handler receiving the same clipboard, transaction and context.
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
