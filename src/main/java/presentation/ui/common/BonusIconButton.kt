/*
 * Draws an icon-only Material 3 IconButton from a vector drawable resource, keeping the default
 * icon-button colors except for the container color, which the caller can set.
 */
package presentation.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/**
 * imageVector is a resource id (Int), not an ImageVector; by default the container takes the
 * current LocalContentColor and the icon is tinted with the theme's surfaceContainer.
 */
@Composable
fun BonusIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageVector: Int,
    containerColor: Color = LocalContentColor.current,
    tint: Color = MaterialTheme.colorScheme.surfaceContainer,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors().copy(containerColor = containerColor)
    ) {
        // The id is resolved through vectorResource at composition, and contentDescription is
        // null, so the icon itself carries no text label.
        Icon(
            imageVector = ImageVector.vectorResource(id = imageVector),
            contentDescription = null,
            tint = tint,
        )
    }
}
