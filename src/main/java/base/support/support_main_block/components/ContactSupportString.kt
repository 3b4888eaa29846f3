/*
 * Draws a full-width row holding an icon and underlined text, both tinted with the theme's
 * inverseOnSurface color, and calls onPhoneNumberClick when the row is tapped. The caller supplies
 * the icon resource id and the text, and the composable keeps no state of its own.
 */
package base.support.support_main_block.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun ContactSupportString(
    modifier: Modifier = Modifier,
    iconResource: Int,
    text: String,
    onPhoneNumberClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Alignment.Center on the Row overrides the Box's TopStart default for this child, so the
        // row sits centered; clickable is on the Row, so tapping either the icon or the text fires
        // the callback.
        Row(
            modifier = modifier
                .align(Alignment.Center)
                .clickable(onClick = onPhoneNumberClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With contentDescription null, accessibility services treat the icon as decorative,
            // and the Text next to it supplies the readable label.
            Icon(
                painter = painterResource(iconResource),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inverseOnSurface
            )

            Spacer(modifier = modifier.width(6.dp))

            Text(
                text = text,
                style = TextStyle(
                    lineHeight = 18.sp,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
