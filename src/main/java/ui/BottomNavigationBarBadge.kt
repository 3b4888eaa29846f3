/*
 * Shows the news icon inside a badge box that receives the new-news count; tapping the icon
 * reports Tab.NEWS through onClick.
 */
package ui

import androidx.compose.runtime.Composable

import component.bottom_nav.model.Tab

import dev.quavidex.navigation.R

import ui.components.NavBarBadgeBox
import ui.components.NavBarIcon

@Composable
internal fun BottomNavigationBarBadge(
    newMaterialNewsCount: Int,
    onClick: (Tab) -> Unit,
) {
    NavBarBadgeBox(newMaterialNewsCount) {
        NavBarIcon(icon = R.drawable.ic_news) { onClick(Tab.NEWS) }
    }
}
