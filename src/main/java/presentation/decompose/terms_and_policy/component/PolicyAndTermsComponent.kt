/*
 * The contract for the policy-and-terms screen: the UI reads state and reports back clicks, and
 * Factory builds an instance from a back callback and a ComponentContext.
 */
package presentation.decompose.terms_and_policy.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.terms_and_policy.store.PolicyAndTermsStore

interface PolicyAndTermsComponent {

    val state: StateFlow<PolicyAndTermsStore.State>

    fun onBackClick()

    interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            componentContext: ComponentContext,
        ): PolicyAndTermsComponent
    }
}
