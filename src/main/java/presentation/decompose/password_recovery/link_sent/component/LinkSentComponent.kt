/*
 * Declares the contract for the link-sent screen: a read-only state stream, three click handlers,
 * and a factory taking the navigation lambdas, the email and the component context.
 */
package presentation.decompose.password_recovery.link_sent.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.password_recovery.link_sent.store.LinkSentStore

interface LinkSentComponent {
    val state: StateFlow<LinkSentStore.State>

    fun onOkClick()
    fun onEmailClick()
    fun onSupportClick()

    /**
     * As a fun interface it can be supplied as a lambda, and the Dagger factory extends it to
     * narrow the return type.
     */
    fun interface Factory {
        fun create(
            navigateLogIn: () -> Unit,
            navigateEmail: () -> Unit,
            navigateSupport: () -> Unit,
            email: String,
            componentContext: ComponentContext
        ): LinkSentComponent
    }
}
