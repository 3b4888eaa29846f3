/*
 * Draws a fixed-width clickable card, centred across the available width, that shows an icon
 * beside a text label in the theme's onSecondary colour on a secondary container; the caller
 * passes resource IDs and a click callback.
 */
package base.support.support_main_block.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * Both IDs are resolved during composition through painterResource and stringResource, so they
 * must name an existing drawable and string; the whole 200dp card, not just its contents, is the
 * click target.
 */
@Composable
fun MessengerButton(
    modifier: Modifier = Modifier,
    iconResource: Int,
    textResource: Int,
    onClick: () -> Unit
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The caller's modifier applies only to the outer Box. align(Center) overrides the Box's
        // TopStart, centring the fixed 200dp card across the full width.
        Card(
            modifier = Modifier
                .align(Alignment.Center)
                .width(200.dp)
                .clickable(onClick = onClick),
            colors = CardDefaults
                .cardColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            // Align centres the row inside the card's column, while Arrangement.Start keeps the
            // icon and text packed together, so a short label sits centred as a group. The 12dp
            // horizontal padding leaves 176dp of content width.
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null description marks the icon as decorative, so accessibility services
                // announce only the label.
                Icon(
                    painter = painterResource(iconResource),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSecondary
                )
                Spacer(
                    modifier = Modifier.width(12.dp)
                )
                // The text gets whatever remains of the 176dp after the icon and the 12dp spacer;
                // a long label wraps onto further 24sp lines.
                Text(
                    text = stringResource(textResource),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = roboto,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}
