/*
 * Draws an expandable FAQ card whose open or closed flag is local composition state, so each item
 * keeps its own flag and nothing reaches a store or the caller. The flag starts false, so every
 * item first appears collapsed.
 */
package presentation.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * One FAQ entry: the question is always shown, and a tap opens or closes the answer below it.
 */
@Composable
fun FaqItem(
    modifier: Modifier = Modifier,
    titleText: String,
    bodyText: String,
) {
    // remember keeps the flag across recompositions; if the item leaves composition and comes
    // back, it starts collapsed again.
    var isExpanded by remember { mutableStateOf(false) }

    // Clip comes before background and clickable, so the fill and the ripple stay inside the
    // rounded shape; animateContentSize before padding animates the height change when the answer
    // appears; padding comes last, so the whole card, margin included, reacts to a tap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceBright)
            .clickable { isExpanded = !isExpanded }
            .animateContentSize()
            .padding(16.dp)
    ) {
        Text(
            text = titleText,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )
        // The answer is only composed while expanded; collapsing removes it, and
        // animateContentSize above smooths the size change.
        if (isExpanded) {
            Text(
                text = bodyText,
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
