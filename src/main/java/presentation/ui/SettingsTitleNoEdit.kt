/*
 * Lays out a settings screen: a header row with a back button and title, then caller-supplied
 * content stacked below it, inside a box that fills the screen and keeps clear of system bars and
 * the keyboard. The back button only forwards its tap to onClick, so navigation is left to the
 * caller, and no state is held here.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R

/**
 * The caller's modifier comes first in the chain, so its fill size and inset padding are added on
 * top of what the caller supplies.
 */
@Composable
fun SettingsTitleNoEdit(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Fixed padding comes before the inset paddings, so the offsets add up: with a 24dp status
    // bar, the header starts 16 + 24 = 40dp from the top edge.
    Box(
        modifier = modifier.fillMaxSize()
            .padding(16.dp)
            .statusBarsPadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.ime)
            .imePadding()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Clipping before painting makes the surfaceBright fill take the 12dp rounded
                // corners; with the order swapped, the background would be drawn as a plain
                // rectangle.
                IconButton(
                    onClick = {
                        onClick()
                    },
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.colorScheme.surfaceBright)
                ) {
                    val icon = MaterialTheme.colorScheme.onSurface
                    Icon(
                        painter = painterResource(R.drawable.ic_back_24),
                        contentDescription = "Back",
                        tint = icon,
                    )
                }
                // weight(1f) gives the title all the width left after the button, so a long title
                // wraps inside the row instead of running past the edge.
                Text(
                    modifier = Modifier.weight(1f)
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
            }
            // The 12dp gap separates the header from the content, whose children stack top-down
            // from the start edge because content runs in the column's scope.
            Spacer(Modifier.height(12.dp))
            content()
        }
    }
}
