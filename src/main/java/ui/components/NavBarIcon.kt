package ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import util.NoRippleInteractionSource

/**
 * A bottom-bar tab icon. It takes the colour of the navigation item around it, and the click goes
 * to onClick without a ripple.
 */
@Composable
fun NavBarIcon(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier.clickable(
            interactionSource = NoRippleInteractionSource,
            indication = null,
            onClick = onClick,
        ),
    )
}
