/*
 * Backs the screen shown after a password-recovery link is sent. It keeps a store built from the
 * user's email in the component's instance keeper and exposes that store's state. Its three click
 * handlers call navigation lambdas supplied by the caller and never go through the store. Dagger
 * assisted injection provides the store factory, while the caller passes the lambdas, the email
 * and the context at creation.
 */
package presentation.decompose.password_recovery.link_sent.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.password_recovery.link_sent.store.LinkSentStore
import presentation.decompose.password_recovery.link_sent.store.LinkSentStoreFactory

class DefaultLinkSentComponent @AssistedInject constructor(
    private val linkSentStoreFactory: LinkSentStoreFactory,
    @Assisted("navigateLogIn") private val navigateLogIn: () -> Unit,
    @Assisted("navigateEmail") private val navigateEmail: () -> Unit,
    @Assisted("navigateSupport") private val navigateSupport: () -> Unit,
    @Assisted("email") private val email: String,
    @Assisted("componentContext") componentContext: ComponentContext
) : ComponentContext by componentContext, LinkSentComponent {

    /**
     * The lambda runs only when the instance keeper holds no store yet, so a retained store keeps
     * the email it was first built with.
     */
    private val store = instanceKeeper.getStore { linkSentStoreFactory.create(email = email) }
    /**
     * Reads store.stateFlow on every access rather than caching it in a field.
     */
    override val state: StateFlow<LinkSentStore.State>
        get() = store.stateFlow

    @AssistedFactory
    interface Factory : LinkSentComponent.Factory {
        override fun create(
            @Assisted("navigateLogIn") navigateLogIn: () -> Unit,
            @Assisted("navigateEmail") navigateEmail: () -> Unit,
            @Assisted("navigateSupport") navigateSupport: () -> Unit,
            @Assisted("email") email: String,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultLinkSentComponent
    }

    /**
     * Navigation happens directly here, with no intent sent to the store.
     */
    override fun onOkClick() {
        navigateLogIn()
    }

    override fun onEmailClick() {
        navigateEmail()
    }

    override fun onSupportClick() {
        navigateSupport()
    }
}
