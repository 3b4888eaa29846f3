/*
 * Draws a full-screen settings page with a header row and a caller-supplied body below it. The
 * header holds a leading icon button wired to onClick, the title text, and a trailing icon button
 * wired to onEdit. After a 12 dp gap, the content lambda runs inside the same Column, so the body
 * stacks under the header. Outer padding keeps everything clear of the status bar, the navigation
 * bar and the on-screen keyboard.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * onEdit defaults to an empty lambda, so a caller that passes nothing still gets a trailing button
 * that does nothing when tapped. content receives ColumnScope, which lets body items use
 * Column-only modifiers such as weight.
 */
@Composable
fun SettingsTitle(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    onEdit: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // The fixed 16 dp padding comes before the inset paddings, so the inset space is added to it
    // rather than replacing it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .statusBarsPadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.ime)
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row fills the width so that the title's weight can take all the space left
            // between the two buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clipping comes before background, so the surfaceBright fill is drawn with
                // rounded 12 dp corners instead of square ones.
                IconButton(
                    onClick = { onClick() },
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceBright),
                    content = `ComposableSingletons$SettingsTitleKt`.lambda_1
                )
                // weight(1f) gives the title the leftover width, which pushes the edit button to
                // the far end, and a long title wraps within that width.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp)
                        .height(IntrinsicSize.Max),
                    text = title,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Default,
                        lineHeight = 24.sp
                    )
                )
                IconButton(
                    onClick = { onEdit() },
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceBright),
                    content = `ComposableSingletons$SettingsTitleKt`.lambda_2
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The body runs after the spacer in the Column, so it starts 12 dp below the header
            // row.
            content()
        }
    }
}
