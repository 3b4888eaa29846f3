/*
 * Renders the transactions flow from the navigation stack held by TransactionsRootComponent,
 * sliding between screens as children are pushed or popped.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.transactions.TransactionsRootComponent
import presentation.ui.MainScreenTransactions

@Composable
fun TransactionContent(component: TransactionsRootComponent) {
    // imePadding shrinks the box while the software keyboard is shown, so child screens stay above
    // it; fillMaxSize runs first, so the box takes the full screen before that inset is applied.
    Box(modifier = Modifier.fillMaxSize().imePadding()) {
        Children(
            stack = component.stack,
            animation = stackAnimation(
                animator = slide(),
            ),
        ) {
            // Child UI
            when (val child = it.instance) {
                is TransactionsRootComponent.Child.TransactionsMainScreen -> {
                    MainScreenTransactions(
                        component = child.component,
                    )
                }

            }
        }
    }
}
