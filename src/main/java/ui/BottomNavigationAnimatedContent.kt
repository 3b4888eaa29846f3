/*
 * Renders the bottom navigation bar inside an animated visibility scope. It draws a background,
 * then a transparent 65 dp app bar that holds BottomNavigationBar, which is fed from the store
 * state. Tab clicks go to the component's onTabClick and the FAB goes to onAddSaleClick.
 */
package ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import component.bottom_nav.component.BottomNavigationComponent
import component.bottom_nav.store.BottomNavigationStore

import ui.components.BottomNavBarBackground

@Composable
internal fun AnimatedVisibilityScope.BottomNavigationAnimatedContent(
    component: BottomNavigationComponent,
    fabIconId: Int,
    state: State<BottomNavigationStore.State>,
) {
    // The app bar below uses a transparent container, so it paints no fill of its own.
    BottomNavBarBackground()
    BottomAppBar(
        modifier = Modifier
            .height(65.dp)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
        containerColor = Color.Transparent
    ) {
        // State.value is read inside the bar's content lambda, so a new store state recomposes
        // this scope.
        val checkedItem = state.value.checkedItem
        val userRole = state.value.userRole
        BottomNavigationBar(
            selectedTab = checkedItem,
            counterValues = state.value.countersState,
            fabIconId = fabIconId,
            userRole = userRole,
            onClick = component::onTabClick,
            onClickFab = component::onAddSaleClick,
        )
    }
}
