/*
 * Declares the contract for a certificate screen. It exposes store state for rendering and has one
 * handler per user action, and a factory builds it from two navigation callbacks plus a Decompose
 * context.
 */
package presentation.decompose.certificate.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.certificate.store.CertificateStore
import presentation.model.certificate.CertificatePriceUiModel
import presentation.model.certificate.CertificateRewardUiModel

interface CertificateComponent {

    val state: StateFlow<CertificateStore.State>

    fun onBackClick()

    fun onDismissDialog()

    fun onSendClick()

    fun onQueryChange(query: String)

    fun onChangeSelectedReward(reward: CertificateRewardUiModel)

    fun onChangeRewardDetailsVisibility(isShow: Boolean)

    fun onChangeDenominationVisibility(isShow: Boolean)

    fun onPriceClick(price: CertificatePriceUiModel)

    fun onChooseDenominationClick()

    /**
     * Callers supply navigation as plain lambdas, and the implementation invokes them when its
     * store emits a matching label.
     */
    fun interface Factory {

        operator fun invoke(
            navigateBackStack: () -> Unit,
            navigateTransactions: () -> Unit,
            componentContext: ComponentContext
        ): CertificateComponent
    }
}
