/*
 * Lays out a screen header: DocumentsTitleNoEdit pads and insets the whole screen, then stacks
 * BackTitleRow, a fixed 16dp gap and the caller's content in one column. BackTitleRow is shared
 * with AnswersTitle and takes the arrow icon as a slot, so each caller supplies its own glyph
 * while the tile, title style and spacing stay the same. The back click is passed straight
 * through, so navigation stays with the caller.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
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

/**
 * DocumentsTitle without the edit button: a back button and the title, then a 16dp gap and the
 * caller's content stacked below.
 */
@Composable
fun DocumentsTitleNoEdit(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The modifiers apply in order: the 16dp margin first, then the status bar, navigation bar and
    // keyboard insets inside it, so the content moves up when the soft keyboard opens.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .statusBarsPadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.ime)
            .imePadding()
    ) {
        // The column fills only the width, so its content starts at the top of the full-size Box
        // and takes its own height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The arrow slot is filled here with DocumentsTitleNoEditArrowIcon; AnswersTitle
            // passes its own icon to the same row.
            BackTitleRow(title = title, onBackClick = onBackClick) { DocumentsTitleNoEditArrowIcon() }

            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            // content runs in this column's ColumnScope, so callers can use weight and alignment
            // modifiers against it.
            content()
        }
    }
}

/** The back button, in a rounded tile, with [arrow] on it, and the title beside it. */
@Composable
internal fun BackTitleRow(title: String, onBackClick: () -> Unit, arrow: @Composable () -> Unit) {
    // Vertical centering lines the 20sp title up with the middle of the icon button.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background, so the surfaceBright fill gets the 12dp rounded corners;
        // in the other order the fill would be square.
        IconButton(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceBright),
            content = arrow,
            onClick = onBackClick
        )

        // weight(1f) gives the title all the width left after the button, so a long title wraps
        // instead of pushing the row wider; the start padding keeps it 16dp from the button.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            text = title,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )
    }
}
