/*
 * Chooses the screen for the current ProfileRootComponent child: a Profile child shows
 * ProfileScreen and a CodeScreen child shows ConfirmEmail, each given that child's own component.
 * Any other child draws nothing through the empty else branch.
 */
package ui

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import component.profile.ProfileRootComponent
import presentation.ui.ConfirmEmail
import presentation.ui.ProfileScreen

object `ComposableSingletons$ProfileRootComponentKt` {
  internal val lambda_1: @Composable (Child.Created<*, out ProfileRootComponent.Child>) -> Unit =
      {
        it: Child.Created<*, out ProfileRootComponent.Child> ->
        when (val instance = it.instance) {
          is ProfileRootComponent.Child.Profile -> ProfileScreen(
            component = instance.component
          )
          is ProfileRootComponent.Child.CodeScreen -> ConfirmEmail(
            component = instance.component
          )
          else -> {}
        }
      }
}
