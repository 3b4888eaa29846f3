/*
 * Declares the contract for a code-entry screen: store state, handlers to send or resend a code
 * and to leave, and a factory taking navigation lambdas and a context.
 */
package presentation.decompose.code.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.code.store.CodeStore

interface CodeComponent {

    val state: StateFlow<CodeStore.State>

    fun onBackClick()

    fun onMainSetting()

    fun onSendCodeClick(code: String)

    fun onSendCodeAgainClick(email: String)

    fun interface Factory {

        operator fun invoke(
            navigateBack: () -> Unit,
            navSettingScreen: () -> Unit,
            componentContext: ComponentContext
        ): CodeComponent
    }
}
