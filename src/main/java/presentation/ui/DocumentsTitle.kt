/*
 * Lays out a full-screen editing frame: a header row with a close button, the title and a confirm
 * button, then a 16 dp gap, then the caller's content. The close button calls onClick and the
 * check button calls onEdit. The composable holds no state of its own, so all of its behaviour
 * comes from these two callbacks and from the content lambda, which runs inside the Column's
 * scope.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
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
fun DocumentsTitle(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {

    // The caller's modifier comes first, then the fixed 16 dp margin, so the status bar,
    // navigation bar and keyboard insets are added inside that margin rather than replacing it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .statusBarsPadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.ime)
            .imePadding()
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // Children are centred vertically, so the 20 sp title lines up with the middle of the
            // two icon buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The clip comes before the background, so the surfaceBright fill is drawn with
                // the 12 dp rounded corners.
                IconButton(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceBright),
                    content = {

                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    },
                    onClick = onClick
                )

                // weight(1f) gives the title all the width left after both buttons, which keeps
                // the confirm button pinned to the row's right edge.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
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

                // This is the confirm button; tapping it calls onEdit, not onClick.
                IconButton(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceBright),
                    content = {

                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    },
                    onClick = onEdit
                )
            }

            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            // This runs in the Column's scope, so callers can use ColumnScope modifiers such as
            // weight to fill the space below the header.
            content()
        }
    }
}
