/*
 * Draws the top header of a transaction screen: a round icon button on the left and a pill-shaped
 * panel with the available amount, a coin icon and a withdrawal button. The composable keeps no
 * state of its own. It renders the passed `available` value on each recomposition and forwards
 * taps to the two callbacks. Callers can adjust it through `modifier`, `spacerWidth`, `textStyle`
 * and `iconSize`, while colors come from `MaterialTheme`.
 */
package ui_component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui_core.R

import shadow.customShadow

import theme.roboto

import util.format_functions.formatNumberWithSpaces

/**
 * The `textStyle` default reads `MaterialTheme`, which works because a composable's default
 * arguments are evaluated during composition. Both click handlers and `available` have no
 * defaults, so every caller must pass them.
 */
@Composable
fun TransactionFirstTitle(
    modifier : Modifier = Modifier,
    spacerWidth : Dp = 12.dp,
    textStyle: TextStyle = TextStyle(
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 22.sp,
        fontWeight = FontWeight.W600,
        fontFamily = roboto,
        lineHeight = 24.sp
    ),
    iconSize : Dp = 20.dp,
    onClick: () -> Unit,
    onClickOnWithdrawal : () -> Unit,
    available : Int
) {
    // Read once so the button's shadow modifier knows whether the system is in dark theme. A
    // change of the system setting triggers recomposition and a new value.
    val isDarkTheme = isSystemInDarkTheme()
    Column(
        modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        // `statusBarsPadding` comes after `background`, so the `surfaceDim` fill reaches under the
        // status bar while the content sits below it. Only the bottom corners are rounded.
        Row(
            Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceDim,
                    RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                )
                .statusBarsPadding()
                .padding(start = 16.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `clip` precedes `background` and `clickable`, so both the 52dp surface fill and the
            // touch ripple stay circular.
            Box(
                Modifier
                    .clip(CircleShape)
                    .size(52.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable {
                        onClick.invoke()
                    }, contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(R.drawable.ic_settings),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
            Spacer(modifier = Modifier.width(spacerWidth))
            // With no width of its own, the pill is measured with the space left after the circle
            // and spacer, and its `fillMaxWidth` child stretches it to that space.
            Box(
                modifier = Modifier.background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(100.dp)
                ).height(52.dp).padding(start = 16.dp, top = 6.dp, end = 6.dp, bottom = 6.dp), contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // `weight(1f)` gives the amount group all the width the button does not need,
                    // so the button keeps its natural width at the end.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // This text's weight pushes the coin icon to the right edge of its group.
                        // The number becomes a string before `formatNumberWithSpaces` is applied.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = available.toString().formatNumberWithSpaces(),
                            style = textStyle
                        )
                        // With a null `contentDescription`, accessibility services treat the coin
                        // as decorative.
                        Icon(
                            modifier = Modifier
                                .padding(start = 8.dp, end = 4.dp)
                                .size(iconSize),
                            painter = painterResource(R.drawable.ic_coin_20),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                    // The fixed 40dp height fits the 52dp pill exactly after its 6dp top and
                    // bottom padding (52 − 12 = 40). `customShadow` receives the theme flag read
                    // above.
                    Button(
                        onClick = {
                            onClickOnWithdrawal.invoke()
                        }, modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.surface,
                                RoundedCornerShape(100.dp)
                            )
                            .customShadow(isDarkTheme)
                            .height(40.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        )

                    ) {
                        // The label is a fixed literal rather than a string resource, so it does
                        // not follow the device locale.
                        Text("Вывод")
                    }
                }
            }
        }
    }


}
