/*
 * Connects a security screen's UI calls to an MVIKotlin store and turns the store's labels back
 * into navigation callbacks supplied by the parent. Each UI method sends one intent. The store
 * answers with a label, and the collector started in init maps that label to navBackStack,
 * deleteAccount or navigateEdit. State is exposed directly from the store as a StateFlow.
 */
package presentation.decompose.security.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.security.store.SecurityStore
import presentation.decompose.security.store.SecurityStoreFactory
import util.componentScope

class DefaultSecurityComponent @AssistedInject constructor(
    private val securityFactory: SecurityStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("deleteAccount") private val deleteAccount: () -> Unit,
    @Assisted("navigateEdit") private val navigateEdit: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : SecurityComponent, ComponentContext by componentContext {

    /**
     * The store is kept in the instance keeper, so the same store survives recreation of this
     * component, and the factory lambda runs only when no store has been kept yet.
     */
    private val store = instanceKeeper.getStore { securityFactory.create() }
    private val scope = componentScope()

    override val state: StateFlow<SecurityStore.State> = store.stateFlow

    init {
        scope.launch {
            // Labels are collected for the life of componentScope, so every label the store
            // publishes after construction triggers the matching parent callback.
            store.labels.collect { label ->
                when (label) {
                    is SecurityStore.Label.OnBackClick -> navBackStack()
                    is SecurityStore.Label.OnDeleteAccount -> deleteAccount()
                    is SecurityStore.Label.OnEdit -> navigateEdit()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(SecurityStore.Intent.OnBackClick)
    }

    override fun onIsEditing(isEditing: Boolean) {
        store.accept(SecurityStore.Intent.OnIsEditing(isEditing))
    }

    /**
     * The editing flag goes along with the delete request: the store first writes it into state,
     * then publishes OnDeleteAccount, which calls deleteAccount.
     */
    override fun onDeleteAccount(isEditing: Boolean) {
        store.accept(SecurityStore.Intent.OnDeleteAccount(isEditing))
    }

    @AssistedFactory
    interface Factory : SecurityComponent.Factory {
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("deleteAccount") deleteAccount: () -> Unit,
            @Assisted("navigateEdit") navigateEdit: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultSecurityComponent
    }
}
