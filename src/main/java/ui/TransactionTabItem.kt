/*
 * Renders the transaction navigation icon in a badge box fed the new-transaction count; tapping it
 * passes Tab.TRANSACTION to onClick.
 */
package ui

import androidx.compose.runtime.Composable
import component.bottom_nav.model.Tab
import dev.quavidex.navigation.R
import ui.components.NavBarBadgeBox
import ui.components.NavBarIcon

/**
 * The count is fixed at construction, so showing a changed count needs a new instance.
 */
internal class TransactionTabItem(
    private val newTransactionCount: Int,
    private val onClick: (Tab) -> Unit
) {
    @Composable
    operator fun invoke() {
        NavBarBadgeBox(sumOfValues = newTransactionCount) {
            NavBarIcon(
                icon = R.drawable.ic_transaction,
                onClick = { onClick(Tab.TRANSACTION) },
            )
        }
    }
}
