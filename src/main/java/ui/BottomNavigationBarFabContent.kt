/*
 * Draws the central floating action button of the bottom bar as a circular, transparent, flat
 * button centred in a box. Its click handler is the one that FabClickAction returns for the user
 * role and the two callbacks. Its icon comes from the composable that FabIcon returns for the
 * drawable id.
 */
package ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore

@Composable
internal fun BottomNavigationBarFabContent(
    userRole: BottomNavigationStore.State.UserRole,
    onClick: (Tab) -> Unit,
    onClickFab: () -> Unit,
    fabContentColor: Color,
    @DrawableRes fabIconId: Int,
) {
    // The padding comes after size, so it takes 1 dp off the inner width: the button asks for 58
    // dp but gets at most 57 dp across.
    Box(
        modifier = Modifier
            .size(58.dp)
            .padding(end = 1.dp),
        contentAlignment = Alignment.Center,
    ) {
        // With all four elevation values at zero and a transparent container, the button draws no
        // shadow or fill, leaving only its icon visible.
        FloatingActionButton(
            // The action depends on the user's role
            onClick = FabClickAction(
                userRole = userRole,
                onClick = onClick,
                onClickFab = onClickFab,
            ),
            modifier = Modifier.size(58.dp),
            shape = CircleShape,
            containerColor = Color.Transparent,
            elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
            content = {
                FabIcon(fabIconId)()
            },
            contentColor = fabContentColor,
        )
    }
}
