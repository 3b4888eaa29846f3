/*
 * Dispatches the RootComponent's active child to the content composable for each top-level
 * section: auth, bottom navigation, task description, settings, profile, receipt scan and
 * withdraw. Each branch passes only the child's component. Most of the called functions are not
 * imported, so they resolve from this ui package. TaskDescriptionRootContent is the one exception
 * and is imported.
 */
package ui

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import component.root.component.RootComponent
import presentation.ui.task_description.task_description_root_content.TaskDescriptionRootContent

object `ComposableSingletons$RootContentKt` {
  /**
   * A root child type missing from the branches falls to the empty else and renders nothing at the
   * top level.
   */
  internal val lambda_1: @Composable (Child.Created<*, out RootComponent.Child>) -> Unit =
      {
        it: Child.Created<*, out RootComponent.Child> ->
        when (val instance = it.instance) {
          is RootComponent.Child.Auth -> AuthRoot(
            component = instance.component
          )
          is RootComponent.Child.BottomNavigation -> BottomNavigationContent(
            component = instance.component
          )
          is RootComponent.Child.TaskDescription -> TaskDescriptionRootContent(
            component = instance.component
          )
          is RootComponent.Child.Settings -> SettingsRootComponent(
            component = instance.component
          )
          is RootComponent.Child.Profile -> ProfileRootComponent(
            component = instance.component
          )
          is RootComponent.Child.ReceiptScan -> ReceiptScanContent(
            component = instance.component
          )
          is RootComponent.Child.Withdraw -> WithdrawContent(
            component = instance.component
          )
          else -> {}
        }
      }
}
