/*
 * Draws a back-arrow button followed by a title, laid out left to right and centred vertically in
 * one row. Tapping the button calls the caller's navigateBack lambda, and the title string is
 * shown as given. The button and the text both take their colours from the current MaterialTheme
 * colour scheme.
 */
package base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun AppBarWithBackButton(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
    title: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier is applied to both the button and the text, not to the Row, so any
        // size or padding it carries affects each child separately.
        IconButton(
            onClick = navigateBack,
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colorScheme.surfaceBright)
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = null
            )
        }

        // The 8.dp start padding puts the gap between the button and the title. The line height
        // equals the 20.sp font size, so one line of text takes exactly that height.
        Text(
            text = title,
            modifier = modifier.padding(start = 8.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600,
                fontFamily = roboto,
                letterSpacing = 0.1.sp,
                lineHeight = 20.sp
            ),
        )
    }
}
