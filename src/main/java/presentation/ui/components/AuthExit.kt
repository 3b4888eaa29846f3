/*
 * Lays out an authorization screen with an exit control at the top right and caller-supplied
 * content below it. A full-size Box applies the outer modifier, padding and system-bar insets, and
 * holds a Column whose two children are the exit row and the content column. Tapping the close
 * button only calls onBackClick, so the caller decides what exiting does.
 */
package presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Обёртка для экранов авторизации с кнопкой «Выйти».
 */
@Composable
fun AuthExit(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    cardContent:@Composable ColumnScope.() -> Unit
) {

    // The status and navigation bar insets are added after this padding, so the top gap is 16dp
    // plus the status bar height.
    val paddingSize = 16.dp
    val cornerRadius = 12.dp

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingSize)
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // With SpaceBetween and exactly two children, the exit row sits at the top and the content
        // column is pushed to the bottom edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Выйти", style = TextStyle(color = theme.surfContainerLight))
                // Clip comes before background, so the translucent fill takes the 12dp rounded
                // corners.
                IconButton(
                    onClick = { onBackClick() },
                    modifier = Modifier
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(color = theme.primaryLight.copy(alpha = 0.4f))
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Закрыть",
                        tint = theme.primaryLight
                    )
                }
            }
            // This column wraps its content height rather than filling, which lets SpaceBetween
            // move it down.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Runs the caller's content in this Column's scope, stacking it from the top.
                cardContent()
            }
        }
    }
}
