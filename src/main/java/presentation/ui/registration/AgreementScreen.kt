/*
 * Renders the registration agreement step. It shows three consent checkboxes and a next button,
 * all driven by the AgreementComponent's state. The same state also selects an error dialog, a
 * browser launch and a loading or error overlay. Every user action is forwarded to the component,
 * and the screen keeps no state of its own.
 */
package presentation.ui.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import base.BaseDialog
import base.LoadingScreen

import presentation.decompose.registration.agreement.component.AgreementComponent
import presentation.decompose.registration.agreement.store.AgreementStore
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import presentation.ui.components.ErrorScreen

import ui_component.argreement_item.AgreementItem

import util.open_link.OpenLinkInBrowser

@Composable
fun AgreementScreen(
    component: AgreementComponent,
    modifier: Modifier = Modifier
) {
    // Collecting the flow as Compose state recomposes the screen on every store update, so all
    // flags below come from one snapshot.
    val state by component.state.collectAsState()

    AuthMainBox(
        modifier = modifier,
        onBackClick = component::onBackClick
    ) {
        Column {
            // This box ignores the value the checkbox reports and sends the negation of the
            // current state, so the toggle always follows the store.
            AgreementItem(
                isChecked = state.subscribeChecked,
                onCheckedChange = {
                    component.onClickSubscribeCheckbox(
                        !state.subscribeChecked
                    )
                },
                text = "Я хочу получать новости и оповещения по email и СМС",
                append = ""
            )

            // Tapping the item opens the rules link, separately from toggling its checkbox.
            AgreementItem(
                modifier = modifier.clickable {
                    component.onClickRulesLink()
                },
                isChecked = state.agreeChecked,
                onCheckedChange = component::onClickRulesCheckbox,
                text = "Я согласен с ",
                append = "правилами программы"
            )

            AgreementItem(
                modifier = modifier
                    .clickable {
                        component.onClickPrivacyPolicyLink()
                    },
                isChecked = state.consentChecked,
                onCheckedChange = component::onClickPrivacyPolicyCheckbox,
                text = "Я согласен на обработку ",
                append = "персональных данных"
            )

            Spacer(modifier = Modifier.height(18.dp))

            // The button is enabled only when both the rules and personal-data boxes are checked;
            // subscribing is optional.
            AuthButton(
                text = "Далее",
                onClick = { component.onNextClick() },
                isEnabled = state.agreeChecked && state.consentChecked
            )
        }
    }

    if (state.showDialog) {
        // Only a ResultCode of 8 or 11 gets its own message. Any other code, or any other status
        // while the dialog is shown, falls back to the generic text.
        val errorMessageText = when (val status = state.resultStatus) {
            is AgreementStore.State.ResultStatus.ResultCode -> {
                when (status.code) {
                    8 -> "Данный email адрес уже зарегистрирован."
                    11 -> "Ошибка в email-адресе"
                    else -> "Неизвестная ошибка"
                }
            }
            else -> "Неизвестная ошибка"
        }

        BaseDialog(
            dialogTitle = "Ошибка",
            dialogDescription = errorMessageText,
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = component::onClickHideErrorDialog
        )
    }

    // While showBrowser stays true, every recomposition would call OpenLinkInBrowser again, so the
    // component is told to reset right after the link opens.
    if (state.showBrowser) {
        OpenLinkInBrowser(state.linkToOpen)
        component.onResetBrowserState()
    }

    // Loading and Error draw a full screen of their own, and the error screen's dismiss reuses the
    // dialog-hiding handler. ResultCode is already handled by the dialog above, so nothing is
    // drawn here.
    when (val status = state.resultStatus) {
        is AgreementStore.State.ResultStatus.Loading -> LoadingScreen()
        is AgreementStore.State.ResultStatus.Error -> ErrorScreen(status.errorThrowable, component::onClickHideErrorDialog)
        is AgreementStore.State.ResultStatus.ResultCode -> { /* NOP */ }
        else -> { /* NOP */ }
    }
}
