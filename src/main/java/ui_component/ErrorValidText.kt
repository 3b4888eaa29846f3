package ui_component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * The message under a form field whose value does not pass its check (a weak password, passwords
 * that differ, a missing name), in the theme's error colour.
 */
@Composable
fun ErrorValidText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        style = TextStyle(
            color = MaterialTheme.colorScheme.error,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            lineHeight = 16.sp,
        ),
    )
}
