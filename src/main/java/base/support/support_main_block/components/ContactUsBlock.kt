/*
 * Draws a support card that stacks a suggestions line, a full-width filled contact button and a
 * closing message from top to bottom, all with text from ui_core string resources in the theme's
 * roboto family; the button tap is the card's only interaction and is handed straight to the
 * caller's onContactUsClick.
 */
package base.support.support_main_block.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import theme.roboto

/**
 * Holds no state, so each recomposition rebuilds the same layout from the current theme colors and
 * string resources.
 */
@Composable
fun ContactUsBlock(
    modifier: Modifier = Modifier,
    onContactUsClick: () -> Unit
) {
    // The surfaceBright container color sets the card apart from the surrounding screen
    // background.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright
        )
    ) {
        // The 12dp horizontal and 20dp vertical padding sit inside the card, so the card's own
        // edges stay flush with whatever width the caller gives it.
        Column(
            modifier = modifier
                .padding(horizontal = 12.dp, vertical = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This text has no fillMaxWidth, so TextAlign.Center only centers lines within the
            // text's own measured width, and the Column's Alignment.Start places that block at the
            // start edge.
            Text(
                text = stringResource(R.string.support_suggestions),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )

            Spacer(modifier = modifier.height(12.dp))

            // ButtonDefaults.buttonColors gives this TextButton a filled primary background
            // instead of a transparent one, and each tap calls onContactUsClick once.
            TextButton(
                onClick = { onContactUsClick() },
                modifier = modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ),
                content = {
                    Text(
                        text = stringResource(R.string.support_contact_us),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = roboto,
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp,
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = true
                            )
                        )
                    )
                }
            )

            Spacer(modifier = modifier.height(12.dp))

            // With fillMaxWidth, the closing message is centered across the card's full inner
            // width, unlike the suggestions text above.
            Text(
                text = stringResource(R.string.support_we_care),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
