package presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.ui_core.R
import domain.models.transactions_answers.TransactionAnswersIU
import kotlinx.coroutines.delay
import theme.roboto
import util.format_functions.formatNumberWithSpaces

@Composable
fun TransactionBackAnswers(transaction: TransactionAnswersIU) {
    val cardModifier = Modifier
        .fillMaxSize()
        .graphicsLayer(transactionBackAnswers)

    // remember keeps the flag across recompositions but not across configuration changes or
    // process death, because it is not rememberSaveable.
    var isLoading by remember { mutableStateOf(false) }


    // While loading, clear the flag after a fixed delay
    if (isLoading) {
        // Keyed on Unit, so it runs once each time this branch enters composition. Clearing the
        // flag removes the effect, so a later switch back to true starts a fresh 3-second timer.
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
                // If scoring is fractional, toInt() drops the fraction toward zero, so 12.9 shows
                // as 12 and -12.9 as -12.
                Text(
                    text = formatNumberWithSpaces(transaction.scoring.toInt().toString()),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = roboto,
                        lineHeight = 30.sp,
                    ),
                )
                // Null description means accessibility services skip the icon, and the number
                // beside it carries the meaning.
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

@Composable
fun TransactionBack(transaction: TransactionAnswersIU, navController: NavController) {
    val cardModifier = Modifier
        .fillMaxSize()
        .graphicsLayer(transactionBack)
        .clickable(interactionSource = remember {
            MutableInteractionSource()
        }, indication = null) {
            // Each tap calls navigate again with the route built from the enum constant's name.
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
            // Any status other than exactly "success", which is case-sensitive, gets the second
            // label.
            Text(
                text = if (transaction.status == "success") "üéâ —É—Å–ø–µ—à–Ω–æ" else "ü§Ø –Ω–∞—á–∏—Å–ª–µ–Ω–æ",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    letterSpacing = 30.sp
                )
            )
            // The same whole-number formatting as the answers card, so both sides show the same
            // value.
            Text(
                text = "${formatNumberWithSpaces(transaction.scoring.toInt().toString())}",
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
