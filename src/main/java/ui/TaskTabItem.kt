/*
 * Renders the task navigation icon in a badge box fed the new-task count; a tap forwards Tab.TASK
 * to onClick.
 */
package ui

import androidx.compose.runtime.Composable
import component.bottom_nav.model.Tab
import dev.quavidex.navigation.R
import ui.components.NavBarBadgeBox
import ui.components.NavBarIcon

internal class TaskTabItem(
    private val newTaskCount: Int,
    private val onClick: (Tab) -> Unit
) {
    @Composable
    operator fun invoke() {
        // How a zero or other count appears is left to NavBarBadgeBox.
        NavBarBadgeBox(sumOfValues = newTaskCount) {
            NavBarIcon(
                icon = R.drawable.ic_task,
                onClick = { onClick(Tab.TASK) },
            )
        }
    }
}
