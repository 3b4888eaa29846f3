/*
 * Draws the title row of a bonus position: a small marker at the start, then the position's name
 * filling the rest of the width. The marker depends on isCheck: when it is true, a theme-coloured
 * check badge is shown; otherwise a looping Lottie animation plays. isCheck.value is read during
 * composition, so a change to that State redraws the row and swaps the marker. Both markers pick
 * their resources or colours from the system dark-theme setting.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.example.receipt_registration.R.drawable

import theme.darkPositivelyColor
import theme.lightPositivelyColor

@Composable
fun BPItemTitleBlock(
    name: String,
    isCheck: State<Boolean>
) {
    // The two padding calls stack, giving 10dp above and below and 8dp on each side; Alignment.Top
    // pins the marker to the top of the text, and each marker adds its own small top offset to
    // line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .padding(horizontal = 8.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isCheck.value)
            BPCheckCircleIcon()
        else
            LottieDefaultLabelAnimation()
        // In a Row, fillMaxWidth on the second child takes only the width left after the marker
        // has been measured.
        CheckBonusPositionsText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            text = name,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun LottieDefaultLabelAnimation() {
    // The composition loads asynchronously and is null at first, so nothing is drawn until it
    // arrives; a theme change swaps the raw resource and loads it again.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (isSystemInDarkTheme())
                com.example.receipt_registration.R.raw.default_label_dark else
                com.example.receipt_registration.R.raw.default_label_light
        )
    )
    // IterateForever keeps progress looping for as long as this stays in composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // With no size modifier, the drawn size comes from the composition's own bounds.
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = Modifier
            .padding(start = 8.dp)
            .padding(top = 3.dp)
    )
}

@Composable
fun BPCheckCircleIcon() {
    // The button is used only as a coloured background for the check; onClick does nothing, and
    // size(12.dp) follows the paddings, so the container itself is 12dp.
    IconButton(
        onClick = {},
        modifier = Modifier
            .padding(start = 8.dp)
            .padding(top = 5.dp)
            .size(12.dp),
        colors = IconButtonDefaults.iconButtonColors().copy(
            containerColor =
            if (isSystemInDarkTheme()) darkPositivelyColor else lightPositivelyColor
        )
    ) {
        // The 1.8dp inset on each side leaves 12 - 3.6 = 8.4dp for the check glyph.
        Icon(
            modifier = Modifier
                .padding(1.8.dp),
            painter = painterResource(drawable.ic_check),
            tint = if (isSystemInDarkTheme()) {
                Color.Black
            } else {
                Color.White
            },
            contentDescription = ""
        )
    }
}
