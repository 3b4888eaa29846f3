/*
 * Builds a bottom-navigation screen from a component's state flow. The flow is collected once, and
 * the FAB icon is chosen by user role. A Scaffold shows or hides the bottom bar with no
 * transition, following bottomBarVisible. Its body renders the component's child stack with a
 * combined fade and scale animation. The bar itself has five items: four tabs and a centre FAB
 * slot. Each tab's icon content gets the tab callback, its highlight comes from selectedTab, and
 * the task, transaction and news tabs get their badge counts from counterValues.
 */
package ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.plus

import com.example.ui_core.R

import component.bottom_nav.component.BottomNavigationComponent
import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore

import util.NoRippleInteractionSource

/**
 * The opt-in is needed because Children and stackAnimation are marked with
 * ExperimentalDecomposeApi.
 */
@OptIn(ExperimentalDecomposeApi::class)
@Composable
fun BottomNavigationContent(
    component: BottomNavigationComponent
) {
    // The State holder itself, not its value, is passed to the bar and child content, so each
    // reads state.value when it composes and is recomposed on the next emission.
    val state = component.state.collectAsState()
    // A SalesRepresentative gets the pin icon, and every other role gets the add icon; the chosen
    // id is handed to the bar as fabIconId.
    val fabIconResId = if (state.value.userRole == BottomNavigationStore.State.UserRole.SalesRepresentative) {
        R.drawable.ic_pin
    } else {
        R.drawable.ic_add
    }
    // navigationBarsPadding keeps the bar above the system navigation area, and the transparent
    // container lets whatever is drawn behind the Scaffold show through.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        bottomBar = {
            AnimatedVisibility(
                visible = state.value.bottomBarVisible,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // Both transitions are None, so toggling bottomBarVisible adds or removes the bar
                // at once instead of sliding it.
                BottomNavigationAnimatedContent(
                    component = component,
                    fabIconId = fabIconResId,
                    state = state
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = Color.Transparent
    ) {
        // Children shows the active entry of component.stack; the plus operator runs fade and
        // scale together whenever the stack changes.
        Children(
            stack = component.stack,
            animation = stackAnimation(fade() + scale())
        ) {

            // BottomNavigationChildContent is called first with state and component, and the value
            // it returns is then invoked with the current child.
            BottomNavigationChildContent(
                state = state,
                component = component,
            )(child = it)
        }
    }
}

@Composable
fun BottomNavigationBar(
    selectedTab: Tab,
    counterValues: BottomNavigationStore.State.CounterValues,
    fabIconId: Int,
    userRole: BottomNavigationStore.State.UserRole,
    onClick: (Tab) -> Unit,
    onClickFab: () -> Unit
) {
    // Each remember is keyed on the count it stores, so it picks up a new value whenever that
    // count changes.
    val newTaskCount = remember(counterValues.newTaskCount) { counterValues.newTaskCount }
    val newTransactionCount = remember(counterValues.newTransactionCount) { counterValues.newTransactionCount }
    val newMaterialNewsCount = remember(counterValues.newMaterialsNewsCount) { counterValues.newMaterialsNewsCount }

    // For example, a SalesRepresentative on SALES_REPORT gets surfaceContainerHighest, while a
    // SalesRepresentative on any other tab gets inverseOnSurface; all other roles get
    // surfaceContainerHighest. The result is used as the FAB content colour.
    val containerColor = when {
        userRole == BottomNavigationStore.State.UserRole.SalesRepresentative && selectedTab == Tab.SALES_REPORT ->
            MaterialTheme.colorScheme.surfaceContainerHighest

        userRole == BottomNavigationStore.State.UserRole.SalesRepresentative -> MaterialTheme.colorScheme.inverseOnSurface

        else -> MaterialTheme.colorScheme.surfaceContainerHighest
    }
    // The bar has a fixed 66dp height and a transparent container, so only the item contents and
    // the FAB are drawn.
    NavigationBar(
        modifier = Modifier
            .height(66.dp),
        containerColor = Color.Transparent
    ) {
        // Tab clicks are handled by the icon content; the item itself does nothing on click.
        NavigationBarItem(
            selected = selectedTab == Tab.TASK,
            onClick = {},
            icon = { TaskTabItem(newTaskCount = newTaskCount, onClick = onClick)() },
            interactionSource = NoRippleInteractionSource,
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                indicatorColor = Color.Transparent,
                unselectedIconColor = MaterialTheme.colorScheme.inverseOnSurface
            )
        )
        // Unlike the other four items, this one sets no interactionSource, so it keeps
        // NavigationBarItem's default interaction feedback.
        NavigationBarItem(
            selected = selectedTab == Tab.TRANSACTION,
            onClick = { EmptyBottomNavigationAction1() },
            icon = {
                TransactionTabItem(newTransactionCount = newTransactionCount, onClick = onClick)()
            },
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                indicatorColor = Color.Transparent,
                unselectedIconColor = MaterialTheme.colorScheme.inverseOnSurface
            )
        )

        // This is the centre slot. It is hard-coded as unselected, so it never takes the selected
        // icon colour. The FAB content receives both the tab handler and the FAB handler.
        NavigationBarItem(
            selected = false,
            onClick = { NoOpAction1() },
            icon = {
                BottomNavigationBarFabContent(
                    userRole = userRole,
                    onClick = onClick,
                    onClickFab = onClickFab,
                    fabContentColor = containerColor,
                    fabIconId = fabIconId
                )
            },
            interactionSource = NoRippleInteractionSource
        )
        // The news badge is composed directly with the unread materials count and the tab handler,
        // rather than through a returned function like the task and transaction items.
        NavigationBarItem(
            selected = selectedTab == Tab.NEWS,
            onClick = { EmptyBottomNavigationAction2() },
            icon = {
                BottomNavigationBarBadge(newMaterialNewsCount = newMaterialNewsCount, onClick = onClick)
            },
            interactionSource = NoRippleInteractionSource,
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                indicatorColor = Color.Transparent,
                unselectedIconColor = MaterialTheme.colorScheme.inverseOnSurface
            )
        )
        // Support is the only tab that takes no counter; only the tab click handler is passed to
        // its content.
        NavigationBarItem(
            selected = selectedTab == Tab.SUPPORT,
            onClick = { NoOpAction2() },
            icon = {
                SupportTabItem(onClick = onClick)()
            },
            interactionSource = NoRippleInteractionSource,
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                indicatorColor = Color.Transparent,
                unselectedIconColor = MaterialTheme.colorScheme.inverseOnSurface
            )
        )
    }
}
