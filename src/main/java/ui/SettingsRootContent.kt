/*
 * Hosts the settings flow: the settings root component's stack decides which settings screen is
 * shown. Each child type is mapped to its screen composable, which receives that child's own
 * component. The composable has the same name as the component class it takes. In the parameter
 * type and in the Child references, that name means the class, and at call sites it means this
 * function.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

import component.settings.SettingsRootComponent
import presentation.ui.BankDetailsScreen
import presentation.ui.BankDetailsScreenEdit
import presentation.ui.ConfirmEmail
import presentation.ui.DocumentScreen
import presentation.ui.DocumentsEmptyEdit
import presentation.ui.EditPasswordScreen
import presentation.ui.FaqScreen
import presentation.ui.NotificationScreen
import presentation.ui.PolicyAndTermsScreen
import presentation.ui.ProfileScreen
import presentation.ui.SecurityScreen
import presentation.ui.SettingsScreen
import presentation.ui.ThemeSwitcherScreen

/**
 * The settings flow switches between the settings screens of the stack inside one full-size box.
 */
@Composable
fun SettingsRootComponent(component: SettingsRootComponent) {
    // imePadding shrinks the box by the height of the on-screen keyboard. This keeps screens with
    // input fields, such as password editing, bank details or the email code, above the keyboard
    // while it is open.
    Box(modifier = Modifier.fillMaxSize().imePadding()) {
        // Several child names differ from their screen names: Edit opens EditPasswordScreen, Code
        // opens ConfirmEmail, EditDocuments opens DocumentsEmptyEdit and TermsAndPolicy opens
        // PolicyAndTermsScreen. Check this mapping when adding or renaming a destination. A new
        // child type shows no screen until it has a branch.
        Children(
            stack = component.stack,
            animation = stackAnimation(fade() + scale())
        ) { child ->
            when (val childInstance = child.instance) {
                is SettingsRootComponent.Child.SettingsMainScreen -> SettingsScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Profile -> ProfileScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Edit -> EditPasswordScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Security -> SecurityScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Documents -> DocumentScreen(component = childInstance.component)
                is SettingsRootComponent.Child.BankDetails -> BankDetailsScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Faq -> FaqScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Notification -> NotificationScreen(component = childInstance.component)
                is SettingsRootComponent.Child.EditBankDetails -> BankDetailsScreenEdit(component = childInstance.component)
                is SettingsRootComponent.Child.Theme -> ThemeSwitcherScreen(component = childInstance.component)
                is SettingsRootComponent.Child.Code -> ConfirmEmail(component = childInstance.component)
                is SettingsRootComponent.Child.EditDocuments -> DocumentsEmptyEdit(component = childInstance.component)
                is SettingsRootComponent.Child.TermsAndPolicy -> PolicyAndTermsScreen(component = childInstance.component)
            }
        }
    }
}
