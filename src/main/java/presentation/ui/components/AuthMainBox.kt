package presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.primaryLight

/**
 * The frame of the registration and password-recovery screens, drawn over the auth background:
 * a back button at the top start and, at the bottom, an [AuthCard] holding [content] in a column
 * (as the log-in screen holds its form).
 */
@Composable
fun AuthMainBox(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The 16dp margin comes first, so the system bar insets are added inside it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .clip(RoundedCornerShape(12.dp))
                .background(color = primaryLight.copy(alpha = 0.4f)),
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Назад",
                tint = primaryLight,
            )
        }
        AuthCard(
            modifier = Modifier.align(Alignment.BottomCenter),
            content = content,
        )
    }
}
