/*
 * Renders the support navigation icon inside a badge box and reports Tab.SUPPORT to the given
 * callback when the icon is tapped.
 */
package ui

import androidx.compose.runtime.Composable
import component.bottom_nav.model.Tab
import dev.quavidex.navigation.R
import ui.components.NavBarBadgeBox
import ui.components.NavBarIcon

internal class SupportTabItem(
    private val onClick: (Tab) -> Unit
) {
    @Composable
    operator fun invoke() {
        // No count is passed here, so the badge box falls back on its own default.
        NavBarBadgeBox {
            NavBarIcon(
                icon = R.drawable.ic_support,
                onClick = { onClick(Tab.SUPPORT) },
            )
        }
    }
}
