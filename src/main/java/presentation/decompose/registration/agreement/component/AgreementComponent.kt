/*
 * Defines the agreement step of registration. A factory builds it from two navigation callbacks
 * and a component context, it exposes store state as a StateFlow, and each UI event has its own
 * handler.
 */
package presentation.decompose.registration.agreement.component

import com.arkivanov.decompose.ComponentContext
import presentation.decompose.registration.agreement.store.AgreementStore
import kotlinx.coroutines.flow.StateFlow

interface AgreementComponent {

    fun interface Factory {
        operator fun invoke(
            nextClick: () -> Unit,
            navBackStack: () -> Unit,
            componentContext: ComponentContext
        ): AgreementComponent
    }

    val state: StateFlow<AgreementStore.State>

    fun onNextClick()

    fun onBackClick()

    fun onClickHideErrorDialog()

    fun onClickSubscribeCheckbox(isChecked: Boolean)

    fun onClickRulesCheckbox(isChecked: Boolean)

    fun onClickPrivacyPolicyCheckbox(isChecked: Boolean)

    fun onClickRulesLink()

    fun onClickPrivacyPolicyLink()

    fun onResetBrowserState()

}
