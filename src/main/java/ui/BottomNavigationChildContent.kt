/*
 * Renders the screen for whichever bottom-navigation child is active and draws the store's bottom
 * sheet, dialogs and progress spinner alongside it. Every flag is read from the shared State
 * snapshot, and every user action is forwarded to BottomNavigationComponent. After showing a
 * child, it works out the matching Tab. Inside a LaunchedEffect it then calls onTabClick when the
 * store's checkedItem differs, so the selected tab follows navigation that did not come from a tab
 * tap. Each overlay depends only on its own boolean, so several can be visible at the same time.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import base.BaseDialog

import com.arkivanov.decompose.Child

import component.bottom_nav.component.BottomNavigationComponent
import component.bottom_nav.model.Tab
import component.bottom_nav.store.BottomNavigationStore

import ui.components.NotificationBottomSheet

import ui_component.dialog.ErrorDialog

/**
 * Holds the state and the component so the content can be called like a composable function, with
 * only the current child as its argument.
 */
internal class BottomNavigationChildContent(
    private val state: State<BottomNavigationStore.State>,
    private val component: BottomNavigationComponent,
) {
    @Composable
    operator fun invoke(child: Child.Created<*, BottomNavigationComponent.Child>) {
        val instance = child.instance

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            when (instance) {
                is BottomNavigationComponent.Child.Task -> TaskRootContent(instance.component)
                is BottomNavigationComponent.Child.Transaction -> TransactionContent(instance.component)
                is BottomNavigationComponent.Child.News -> NewsContent(instance.component)
                is BottomNavigationComponent.Child.Support -> SupportContent(instance.component)
                is BottomNavigationComponent.Child.SalesReport -> SalesReportContent(component = instance.component)
                else -> {}
            }

            // Keeps the selected tab in sync with the active child.
            remember(instance) {
                // SalesReport has no branch here, so it falls back to the current checkedItem. For
                // example, with NEWS checked, opening SalesReport yields NEWS, and the guard below
                // then makes no call.
                when (instance) {
                    is BottomNavigationComponent.Child.Task -> Tab.TASK
                    is BottomNavigationComponent.Child.Transaction -> Tab.TRANSACTION
                    is BottomNavigationComponent.Child.News -> Tab.NEWS
                    is BottomNavigationComponent.Child.Support -> Tab.SUPPORT
                    else -> state.value.checkedItem
                }
            }.run {
                // The effect is keyed on the Tab value, so it reruns only when the derived tab
                // changes, not on every recomposition.
                LaunchedEffect(this) {
                    // Reads state.value when the effect runs. Skipping a tab the store already
                    // holds avoids a redundant onTabClick.
                    if (state.value.checkedItem != this@run) {
                        component.onTabClick(this@run)
                    }
                }
            }
        }

        if (state.value.showBottomSheet) {
            NotificationBottomSheet(
                onClick = { component.onBottomSheetClick() },
            )
        }

        if (state.value.showDocumentsDialog) {
            BaseDialog(
                dialogTitle = stringResource(dev.quavidex.navigation.R.string.no_data),
                dialogDescription = stringResource(dev.quavidex.navigation.R.string.fill_passport_data),
                confirmButtonTitle = stringResource(com.example.ui_core.R.string.go_to),
                dismissButtonTitle = stringResource(com.example.ui_core.R.string.cancel),
                positiveButtonClickListener = { component.onPositiveDialogClick() },
                negativeButtonClickListener = { component.onNegativeDialogClick() },
            )
        }

        // Fills the whole area so the spinner stays centred whatever the child's layout is.
        if (state.value.showProgress) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }

        // The single button only dismisses the dialog; isNetworkError is passed straight through
        // to ErrorDialog.
        if (state.value.loadingError) {
            ErrorDialog(
                isNetworkError = state.value.isNetworkError,
                positiveButtonClickListener = { component.onDismissErrorDialog() }
            )
        }

        // The confirm button calls three component methods in a fixed order: it acknowledges the
        // alert, starts adding a sale, then dismisses the alert.
        if (state.value.showDialog) {

            BaseDialog(
                dialogTitle = "Важно!",
                dialogDescription = "Попытки осуществления любых махинаций, направленных на извлечение выгоды, определяются автоматически и накладывают блокировку на аккаунт без возможности его разблокирования.",
                confirmButtonTitle = "ОК",
                positiveButtonClickListener = {
                    component.onClickAlertDialog()
                    component.onAddSaleClick()
                    component.onDismissAlertDialog()
                }
            )
        }
    }
}
