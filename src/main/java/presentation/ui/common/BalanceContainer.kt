/*
 * Composables that draw a tappable balance card. BalanceContainer puts a label and a row inside
 * BonusItemCard, and that row holds Balance, which shows the amount next to a coin icon.
 */
package presentation.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import util.format_functions.formatNumberWithSpaces

@Composable
fun BalanceContainer(
    modifier: Modifier = Modifier,
    bonusText: State<String>,
    contentInCenter: Boolean,
    onClick: () -> Unit = {}
) {
    // remember has no key, so the alignment is chosen on the first composition and kept for this
    // call site.
    val contentAlignment = remember {
        if (contentInCenter) {
            Alignment.CenterHorizontally
        } else {
            Alignment.Start
        }
    }

    BonusItemCard(
        modifier = modifier,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = contentAlignment
        ) {

            BonusText(
                text = "Баланс"
            )

            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Reading bonusText.value inside this lambda lets a change in the state recompose
                // just this scope.
                Balance(text = bonusText.value.formatNumberWithSpaces())
            }
        }
    }
}

/**
 * Emits the text and the icon as sibling nodes with no container of their own, so the caller's
 * layout arranges them. Inside the Row above they sit side by side.
 */
@Composable
fun Balance(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 30.sp,
    lineHeight: TextUnit = 30.sp,
) {
    // The caller's modifier styles only the amount text, not the icon.
    BonusText(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = FontWeight.SemiBold
    )

    // A null contentDescription marks the coin as decorative for accessibility services.
    Icon(
        painter = painterResource(R.drawable.ic_coin_28),
        contentDescription = null,
        modifier = Modifier.padding(start = 6.dp),
        tint = MaterialTheme.colorScheme.onSurface
    )
}
